/*
 * Hosts a live-class web window in a Compose application, driven by the latest value of
 * LiveClassBridge.requests. The bridge is enabled while the host is composed and disabled on
 * disposal. Each request shows its URL in one window. Leave URLs and window closing both clear the
 * bridge.
 */
package app.embedded

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.rememberWindowState
import dev.nucleusframework.webview.request.RequestInterceptor
import dev.nucleusframework.webview.request.WebRequest
import dev.nucleusframework.webview.request.WebRequestInterceptResult
import dev.nucleusframework.webview.web.WebView
import dev.nucleusframework.webview.web.WebViewNavigator
import dev.nucleusframework.webview.web.rememberWebViewNavigator
import dev.nucleusframework.webview.web.rememberWebViewState
import kotlinx.coroutines.launch

@Composable
fun ApplicationScope.ZoomWebWindowHost() {
    // Collected as Compose state, so each new value recomposes the host, and a null value shows no
    // window.
    val request by LiveClassBridge.requests.collectAsState()

    // The Unit key runs startSession once per entry into composition, and its result is disposed
    // when the host leaves.
    DisposableEffect(Unit) {
        startSession()
    }

    request?.let { latestRequest ->
        key(latestRequest.id) {
            // Keyed by request id, so a new request discards the old window's size, web view state
            // and navigator instead of reusing them.
            Window(
                onCloseRequest = ::endSession,
                title = "Live class",
                state = rememberWindowState(
                    size = DpSize(1180.dp, 760.dp),
                ),
            ) {
                LiveClassContent(
                    url = latestRequest.url,
                    onLeft = ::resetSession,
                )
            }
        }
    }
}

/**
 * Shows [url] in a web view and calls [onLeft] once a leave URL is requested or loaded.
 */
@Composable
private fun LiveClassContent(
    url: String,
    onLeft: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val state = rememberWebViewState(url = url)
    // Derived from the opened URL; main-frame navigation is checked against it.
    val baseline = remember(url) { LiveClassLinks.checker.baseline(url) }
    val navigator = rememberWebViewNavigator(
        requestInterceptor = object : RequestInterceptor {
            override fun onInterceptUrlRequest(
                request: WebRequest,
                navigator: WebViewNavigator,
            ): WebRequestInterceptResult {
                val target = request.url
                // The leave check runs first, so a leave URL is rejected even in subframes. Other
                // non-main-frame requests skip the baseline check and are allowed.
                when {
                    // Leaving the class: notify and block the navigation.
                    LiveClassLinks.checker.isLiveClassUrl(target) -> {
                        // onLeft runs on the composition's coroutine scope, not inside the
                        // interceptor callback, and is cancelled with that scope if this content
                        // leaves.
                        scope.launch { onLeft() }
                        return WebRequestInterceptResult.Reject
                    }
                    // Keep main-frame navigation inside the class.
                    request.isForMainFrame && !LiveClassLinks.checker.isLiveClassUrl(target, baseline) ->
                        return WebRequestInterceptResult.Reject
                }
                return WebRequestInterceptResult.Allow
            }
        },
    )

    // Restarts each time the loaded URL changes, and a null value is skipped.
    LaunchedEffect(state.lastLoadedUrl) {
        val loaded = state.lastLoadedUrl
        if (loaded != null && LiveClassLinks.checker.isLiveClassUrl(loaded)) {
            // A loaded page can be a leave URL as well.
            onLeft()
        }
    }

    WebView(
        state = state,
        modifier = Modifier.fillMaxSize(),
        navigator = navigator,
    )
}

/**
 * Pairs the two bridge calls: it enables the bridge here, and the returned handle disables it on
 * dispose.
 */
private fun startSession(): DisposableEffectResult {
    LiveClassBridge.setEnabled(true)
    return ZoomSessionDisposable()
}

/**
 * Close handler. It only clears LiveClassBridge and does not remove the window directly.
 */
private fun endSession() {
    LiveClassBridge.clear()
}

/**
 * Same clear as endSession. It can run more than once for one leave, because both the interceptor
 * and the load effect call onLeft.
 */
private fun resetSession() {
    LiveClassBridge.clear()
}
