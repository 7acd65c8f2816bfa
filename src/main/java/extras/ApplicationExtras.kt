/*
 * An ApplicationScope extension, so it is composed at the application level rather than inside a
 * window.
 */
package extras

import app.embedded.ZoomWebWindowHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.ApplicationScope

/** What the application shows beside its main window: the live-class window. */
@Composable
fun ApplicationScope.ApplicationExtras() {
    ZoomWebWindowHost()
}
