/*
 * A single-method interface, so a lambda can stand for it.
 */
package ui.videoviewer

/** What the video viewer tells the part that opened it. */
fun interface ScreenCallbacks {
    fun onDismiss()
}
