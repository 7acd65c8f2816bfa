// Stand-in for the obfuscated bo.d: Compose's Application_desktopKt; a is application(exitProcessOnExit, content)
// with its defaults mask (bit 1: exitProcessOnExit keeps its default). The content takes the wrapped scope (bo.c).
package bo

import Z.n
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.application

object d {
    fun a(exitProcessOnExit: Boolean, content: (c, n, Int) -> Unit, defaults: Int, marker: Any?) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable ApplicationScope.() -> Unit = {
            (content as (c, Composer, Int) -> Unit)(c(this), currentComposer, 0)
        }
        if (defaults and 1 != 0) application(content = body) else application(exitProcessOnExit, body)
    }
}
