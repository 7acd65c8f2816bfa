/*
 * Drives the notes screen end to end against a test preferences node. It also checks how the event
 * collectors route each action type and fill in absent parameters.
 */
package ui.videoviewer

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import messages.AppMessages
import storage.Storage
import ui.videoviewer.ScreenActionType.Dismiss
import ui.videoviewer.ScreenActionType.Remove
import ui.videoviewer.ScreenActionType.Select
import ui.videoviewer.ScreenActionType.Update

@OptIn(ExperimentalTestApi::class)
class VideoViewerTest {
    private fun action(type: ScreenActionType, vararg params: Pair<String, String>) =
        ScreenAction.ScreenActionData(type, mapOf(*params))

    @Test
    fun notesRoundTripThroughTheViewModel() = runComposeUiTest {
        Storage.init("study_desk_test")
        // Removing the video's node starts the test with no notes.
        Storage.node("videoNotes/test-video").removeNode()
        var closed = false
        setContent { VideoViewerScreen("test-video", ScreenCallbacks { closed = true }) }
        val field = onNode(hasSetTextAction())
        fun save(text: String) {
            field.performTextReplacement(text)
            onNodeWithText("Save").performClick()
            // Waits until the text shows on exactly one node.
            waitUntil { onAllNodesWithText(text).fetchSemanticsNodes().size == 1 }
        }
        onNodeWithText("Save").performClick()
        // A Save with an empty field is refused with a message.
        waitUntil { AppMessages.current.value == "An empty note is not saved" }
        save("First")
        save("Second")
        onNodeWithText("First").performClick()
        waitUntil { onAllNodes(hasSetTextAction() and hasText("First")).fetchSemanticsNodes().size == 1 }
        save("First, edited")
        // Ids grow with saving time and load sorts them, so index 1 is Second. Editing kept
        // First's id and therefore its place.
        onAllNodesWithText("Delete")[1].performClick()
        waitUntil { onAllNodesWithText("Second").fetchSemanticsNodes().isEmpty() }
        // Checked in storage as well as on screen.
        assertEquals(listOf("First, edited"), VideoNotes.load("test-video").map { it.text })
        onNodeWithText("Cancel").performClick()
        waitUntil { closed }
    }

    @Test
    fun collectorsRouteEachActionTypeAndMissingParamsBecomeEmpty() = runBlocking {
        val calls = mutableListOf<String>()
        val state = mutableStateOf(ScreenState(loading = true))
        val visible = mutableStateOf(true)
        val callbacks = ScreenCallbacks { calls += "dismiss" }
        val collector = ScreenEventCollector(
            { id, title -> calls += "select $id $title" },
            { id -> calls += "remove $id" },
            { title, id, secondId -> calls += "update $title $id $secondId" },
            callbacks,
            state,
            visible,
        )
        // Remove has no id and Update has no id, to check absent parameters.
        listOf(action(Select, "id" to "1", "title" to "A"), action(Remove), action(Update, "title" to "T", "second_id" to "v"), action(Dismiss))
            .forEach { collector.emit(it) }
        // Absent values arrive as empty strings: "update T  v" has an empty id between its two
        // spaces.
        assertEquals(listOf("select 1 A", "remove ", "update T  v", "dismiss"), calls)
        assertFalse(visible.value)
        // Dismiss hid the screen and replaced the loading state with the default one.
        assertEquals(ScreenState(), state.value)

        calls.clear()
        val older = ActionEventCollector({ id, title -> calls += "select $id$title" }, callbacks, state, visible)
        // ActionEventCollector takes only a select handler.
        listOf(action(Remove, "id" to "1"), action(Update), action(Select), action(Dismiss)).forEach { older.emit(it) }
        // Remove and Update are ignored, Select with no parameters gives an empty id and title,
        // and Dismiss still reaches the callback.
        assertEquals(listOf("select ", "dismiss"), calls)
    }

    @Test
    fun visibilityCollectorFiresOnEveryTrue() = runBlocking {
        var shown = 0
        flowOf(true, false, true).collect(VisibilityCollector { shown++ })
        // Two true values give two calls; false gives none.
        assertEquals(2, shown)
    }
}
