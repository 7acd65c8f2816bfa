/*
 * Checks a link's prefix, then offers it to offerLiveClassUrl and, when that returns false, to the
 * system browser, reporting each outcome through AppMessages.
 */
package deeplink

import app.embedded.offerLiveClassUrl
import java.awt.Desktop
import java.net.URI
import messages.AppMessages

/** Takes classroom links from the OS, the launch argument and the landing screen to the live class. */
object DeepLinkHandler {
    fun handle(link: String) {
        if (!link.startsWith("https://classroom.example/")) {
            AppMessages.show("Not a classroom link: $link")
            return
        }
        if (offerLiveClassUrl(link)) return
        // The in-app window refused: the system browser opens the class.
        try {
            Desktop.getDesktop().browse(URI(link))
            AppMessages.show("The live class opened in your browser")
        } catch (error: Exception) {
            AppMessages.show("Open this link in your browser to join: $link")
        }
    }
}
