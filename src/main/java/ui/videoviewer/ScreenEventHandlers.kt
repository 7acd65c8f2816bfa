/*
 * Dismissal order: hide first, reset the state to an empty ScreenState, then notify the opener,
 * which may remove the screen.
 */
package ui.videoviewer

import androidx.compose.runtime.MutableState

internal object ScreenEventHandlers {
    /** Hides the screen, forgets what it showed and tells the part that opened it. */
    fun dismissScreen(callbacks: ScreenCallbacks, state: MutableState<ScreenState>, visible: MutableState<Boolean>) {
        visible.value = false
        state.value = ScreenState()
        callbacks.onDismiss()
    }
}
