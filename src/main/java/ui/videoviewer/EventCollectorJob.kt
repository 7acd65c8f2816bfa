package ui.videoviewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Collects the view model's screen events for as long as the scope is active
internal class EventCollectorJob(
    private val viewModelSource: ViewModelSource,
    private val onSelect: (String, String) -> Unit,
    private val callbacks: ScreenCallbacks,
    private val state: MutableState<ScreenState>,
    private val visible: MutableState<Boolean>
) {
    /**
     * Suspends until the events flow completes or the calling coroutine is cancelled. Events are
     * handled one at a time, in order.
     */
    suspend fun runCollection(scope: CoroutineScope) {
        viewModelSource.events.collect(
            ActionEventCollector(onSelect, callbacks, state, visible)
        )
    }
}
