// Stand-in for the WebView library (no registry serves it), with only what ZoomWebWindowHost calls.
// It renders no page: it shows the page's address, lets the navigator's interceptor judge the load,
// and sets lastLoadedUrl once the load is allowed.
package dev.nucleusframework.webview.web

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import dev.nucleusframework.webview.request.RequestInterceptor
import dev.nucleusframework.webview.request.WebRequest
import dev.nucleusframework.webview.request.WebRequestInterceptResult

class WebViewState(val url: String) {
    var lastLoadedUrl: String? by mutableStateOf(null)
}

class WebViewNavigator(val requestInterceptor: RequestInterceptor?)

@Composable
fun rememberWebViewState(url: String) = remember(url) { WebViewState(url) }

@Composable
fun rememberWebViewNavigator(requestInterceptor: RequestInterceptor? = null) =
    remember { WebViewNavigator(requestInterceptor) }

@Composable
fun WebView(state: WebViewState, modifier: Modifier = Modifier, navigator: WebViewNavigator) {
    LaunchedEffect(state.url) {
        val verdict = navigator.requestInterceptor?.onInterceptUrlRequest(WebRequest(state.url, true), navigator)
        if (verdict != WebRequestInterceptResult.Reject) state.lastLoadedUrl = state.url
    }
    Box(modifier) { Text(state.lastLoadedUrl ?: "Loading ${state.url}") }
}
