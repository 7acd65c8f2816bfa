package extras

import Z.n
import app.embedded.ZoomWebWindowHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.ApplicationScope

/** What the application shows beside its main window: the live-class window. */
@Composable
fun ApplicationScope.ApplicationExtras() {
    ZoomWebWindowHost()
}

private val extras: @Composable (ApplicationScope) -> Unit = { it.ApplicationExtras() }

/** [ApplicationExtras] in the lowered form that MainComposables calls. */
fun ApplicationExtras(scope: bo.c, composer: n, changed: Int) {
    (extras as ComposableLambda).invoke(scope.scope, composer.composer, changed)
}
