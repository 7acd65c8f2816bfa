/*
 * Checks DeepLinkHandler's refusal and browser fallback, LiveClassBridge's enable switch and
 * pending request, and the URL rules of LiveClassLinks.
 */
package deeplink

import app.embedded.LiveClassBridge
import app.embedded.LiveClassLinks
import app.embedded.WebViewSupport
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.flow.MutableStateFlow
import messages.AppMessages

class DeepLinkTest {
    private val link = "https://classroom.example/class/42"

    @Test
    fun classroomLinkTakesTheBrowserPathOnLinux() {
        // This test expects a run where the in-app window is unavailable.
        assertEquals("the in-app window is only available on Windows and macOS", WebViewSupport.unavailableReason)
        LiveClassBridge.setEnabled(true)
        DeepLinkHandler.handle(link)
        // No request is queued for the in-app window.
        assertNull(LiveClassBridge.requests.value)
        // Tests run headless, where no browser can be opened: the message gives the link.
        assertEquals("Open this link in your browser to join: $link", AppMessages.current.value)
        DeepLinkHandler.handle("https://example.org/class/42")
        assertEquals("Not a classroom link: https://example.org/class/42", AppMessages.current.value)
        // A host that only starts with classroom.example is refused too.
        DeepLinkHandler.handle("https://classroom.example.org/class/42")
        assertEquals("Not a classroom link: https://classroom.example.org/class/42", AppMessages.current.value)
    }

    @Test
    fun bridgeRefusesWhileDisabledAndKeepsAPendingRequest() {
        LiveClassBridge.setEnabled(false)
        assertFalse(LiveClassBridge.openUrl(link))
        LiveClassBridge.setEnabled(true)
        @Suppress("UNCHECKED_CAST")
        val pending = LiveClassBridge::class.java.getDeclaredField("pendingRequests")
            .apply { isAccessible = true }.get(LiveClassBridge) as MutableStateFlow<LiveClassBridge.Request?>
        // A request is planted through reflection to see whether openUrl replaces it.
        pending.value = LiveClassBridge.Request(link, 7)
        assertTrue(LiveClassBridge.openUrl("$link/other"))
        // openUrl reports success, yet the earlier request with its 7 stays, so a pending request
        // is not overwritten.
        assertEquals(LiveClassBridge.Request(link, 7), LiveClassBridge.requests.value)
        LiveClassBridge.clear()
        assertNull(LiveClassBridge.requests.value)
    }

    @Test
    fun liveClassLinks() {
        val checker = LiveClassLinks.checker
        val baseline = checker.baseline("https://classroom.example:8443/class/42?join=1")
        assertEquals("https://classroom.example:8443", baseline)
        assertTrue(checker.isLiveClassUrl("https://classroom.example:8443/class/42/room", baseline))
        // The same host without the 8443 port is another origin.
        assertFalse(checker.isLiveClassUrl("https://classroom.example/class/42", baseline))
        // Trailing slashes are trimmed before the /leave test.
        assertTrue(checker.isLiveClassUrl("https://classroom.example/class/42/leave/"))
        // A class page is not a leave page.
        assertFalse(checker.isLiveClassUrl(link))
    }
}
