package app.embedded

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands live-class links to the embedded web window. A request stays
 * pending in [requests] until [clear] is called.
 */
object LiveClassBridge {

    /** A pending open request; [id] keeps each request distinct. */
    data class Request(val url: String, val id: Long)

    /**
     * StateFlow drops a value equal to the current one, so the id lets the same URL be emitted
     * again.
     */
    private val pendingRequests = MutableStateFlow<Request?>(null)
    val requests: StateFlow<Request?> = pendingRequests

    /**
     * Read in openUrl without locking; volatile makes a write from another thread visible there.
     */
    @Volatile
    private var enabled = false
    private var nextId = 0L

    // The embedded window is on by default; setting the system property
    // below to "false" keeps links out of it.
    private val embeddedZoom: Boolean =
        !System.getProperty("saral.zoom.embedded").equals("false", ignoreCase = true)

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /**
     * Queues [url] for the embedded window.
     * Returns false when the embedded window is switched off or unavailable.
     */
    fun openUrl(url: String): Boolean {
        if (!embeddedZoom || !enabled) return false
        // The embedded window serves one live class at a time; while a
        // request is pending, further links are reported as handled and
        // not queued.
        if (pendingRequests.value != null) return true
        // Reached only when enabled and idle, so the cached availability probe is not started
        // while the window is switched off.
        val reason = WebViewSupport.unavailableReason
        if (reason != null) {
            System.err.println("[LiveClass] using the browser instead of the in-app window: $reason")
            return false
        }
        // The fresh id keeps a repeated URL from equalling the previous request.
        pendingRequests.value = Request(url, nextId++)
        return true
    }

    fun clear() {
        pendingRequests.value = null
    }
}
