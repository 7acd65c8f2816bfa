/*
 * Turns screen actions from a flow into effects. emit hands each action to handleEvent, which acts
 * only on ScreenActionData: Dismiss closes the screen through ScreenEventHandlers, and Select
 * passes id and title to onSelect.
 */
package ui.videoviewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ActionEventCollector(
    private val onSelect: (String, String) -> Unit,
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
                    // A missing or null "id" becomes an empty string, and a non-String value makes
                    // the cast throw.
                    val id = action.params["id"] as String? ?: ""
                    val title = action.params["title"] as String? ?: ""
                    onSelect(id, title)
                }
                else -> {}
            }
        }
    }
}
