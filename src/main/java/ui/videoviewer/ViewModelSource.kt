/*
 * Turns button presses into ScreenActionData values sent down an unbounded channel, which the
 * screen reads as a flow.
 */
package ui.videoviewer

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The video viewer's view model: turns the screen's controls into [ScreenAction]s on [events]. */
class ViewModelSource(private val videoId: String) {
    /**
     * With no capacity limit, trySend does not fail for lack of room. Through receiveAsFlow, each
     * action reaches only one collector.
     */
    private val actions = Channel<ScreenAction>(Channel.UNLIMITED)
    val events: Flow<ScreenAction> = actions.receiveAsFlow()

    /**
     * Saving the Note field: Update with the text as title, the note's id ("" for a new note) and
     * second_id, the id of the class video that the note belongs to.
     */
    fun save(text: String, id: String) = send(ScreenActionType.Update, "title" to text, "id" to id, "second_id" to videoId)

    fun pick(note: Note) = send(ScreenActionType.Select, "id" to note.id, "title" to note.text)

    fun delete(note: Note) = send(ScreenActionType.Remove, "id" to note.id)

    fun cancel() = send(ScreenActionType.Dismiss)

    /**
     * Parameters become a map; a key given twice keeps its last value.
     */
    private fun send(type: ScreenActionType, vararg params: Pair<String, String>) {
        actions.trySend(ScreenAction.ScreenActionData(type, mapOf(*params)))
    }
}
