/*
 * Holds the main window's hidden flag, sets the app name the OS shows, and installs a process-wide
 * handler that sends uncaught errors to the log and the message bar.
 */
package lifecycle

import com.selvario.common.monitoring.Monitoring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import messages.AppMessages

object AppLifecycle {
    private val hidden = MutableStateFlow(false)

    /** Whether the main window is hidden; nothing hides it, so it stays false. */
    val windowHidden: StateFlow<Boolean> = hidden

    /** Names the app for the OS; this must happen before AWT starts. */
    fun prepare() {
        System.setProperty("apple.awt.application.name", "Study Desk")
    }

    /** Reports every uncaught error, in [crashScope], to [Monitoring] and the user instead of dropping it. */
    fun start(crashScope: CoroutineScope) {
        // Replaces any earlier default handler for threads without one of their own. The report
        // runs in crashScope, so with an Unconfined scope it finishes on the failing thread before
        // that thread ends.
        Thread.setDefaultUncaughtExceptionHandler { _, error ->
            crashScope.launch {
                Monitoring.record(error)
                AppMessages.show("Something went wrong: ${error.message ?: error.javaClass.simpleName}")
            }
        }
    }
}
