/*
 * Holds at most one message in a StateFlow that the window observes. show replaces it, and once
 * init runs, a collector clears each message four seconds after it appears.
 */
package messages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The one message shown over the main window, if any. */
object AppMessages {
    private val message = MutableStateFlow<String?>(null)
    val current: StateFlow<String?> = message

    fun show(text: String) {
        // Showing the text that is already shown changes nothing, so its four-second timer is not
        // restarted.
        message.value = text
    }

    /** From now on a shown message clears after four seconds. */
    fun init() {
        CoroutineScope(Dispatchers.Default).launch {
            // collectLatest cancels the pending delay when a new message arrives, and
            // compareAndSet clears only the message this round waited on.
            message.collectLatest { shown ->
                if (shown != null) {
                    delay(4_000)
                    message.compareAndSet(shown, null)
                }
            }
        }
    }
}
