// Stand-in for the WebView library's request types (no registry serves the library): only what ZoomWebWindowHost calls.
package dev.nucleusframework.webview.request

import dev.nucleusframework.webview.web.WebViewNavigator

/** A load that the web view is about to make. */
class WebRequest(val url: String, val isForMainFrame: Boolean)

/** The interceptor's verdict on a [WebRequest]. */
enum class WebRequestInterceptResult { Allow, Reject }

/** Judges each load before the web view makes it. */
interface RequestInterceptor {
    fun onInterceptUrlRequest(request: WebRequest, navigator: WebViewNavigator): WebRequestInterceptResult
}
