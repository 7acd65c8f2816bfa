/*
 * Dispatches screen actions collected from a flow. emit forwards each action to handleEvent, which
 * ignores anything but ScreenActionData and routes by type either to dismissal through
 * ScreenEventHandlers or to the onSelect, onRemove and onUpdate callbacks. The state and visible
 * fields are used only on Dismiss.
 */
package ui.videoviewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenEventCollector(
    private val onSelect: (String, String) -> Unit,
    private val onRemove: (String) -> Unit,
    private val onUpdate: (String, String, String) -> Unit,
    private val callbacks: ScreenCallbacks,
    private val state: MutableState<ScreenState>,
    private val visible: MutableState<Boolean>
) : FlowCollector<ScreenAction> {
    override suspend fun emit(value: ScreenAction) {
        handleEvent(value)
    }

    private suspend fun handleEvent(action: ScreenAction) {
        if (action is ScreenAction.ScreenActionData) {
            when (action.type) {
                ScreenActionType.Dismiss -> {
                    ScreenEventHandlers.dismissScreen(callbacks, state, visible)
                }
                ScreenActionType.Select -> {
                    // Absent or null params become "", so the callbacks never receive null, but a
                    // non-String value makes the cast throw.
                    val id = action.params["id"] as String? ?: ""
                    val title = action.params["title"] as String? ?: ""
                    onSelect(id, title)
                }
                ScreenActionType.Remove -> {
                    val id = action.params["id"] as String? ?: ""
                    onRemove(id)
                }
                ScreenActionType.Update ->  {
                    val title = action.params["title"] as String? ?: ""
                    val id = action.params["id"] as String? ?: ""
                    val secondId = action.params["second_id"] as String? ?: ""
                    // onUpdate takes the title before the id, unlike onSelect, which takes the id
                    // before the title.
                    onUpdate(title, id, secondId)
                }
                else -> {}
            }
        }
    }
}
