/*
 * Connects the view model's event flow to a new ScreenEventCollector built from the stored
 * callbacks and state.
 */
package ui.videoviewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Collects the view model's screen events for as long as the scope is active
internal class ScreenEventCollectorJob(
    private val viewModelSource: ViewModelSource,
    private val onSelect: (String, String) -> Unit,
    private val onRemove: (String) -> Unit,
    private val onUpdate: (String, String, String) -> Unit,
    private val callbacks: ScreenCallbacks,
    private val state: MutableState<ScreenState>,
    private val visible: MutableState<Boolean>
) {
    suspend fun runCollection(scope: CoroutineScope) {
        // collect suspends the caller until the events flow completes or the calling coroutine is
        // cancelled, and it delivers actions one at a time, in order.
        viewModelSource.events.collect(
            ScreenEventCollector(onSelect, onRemove, onUpdate, callbacks, state, visible)
        )
    }
}
