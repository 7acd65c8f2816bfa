// Stand-in for the obfuscated bo.c: Compose's ApplicationScope, wrapped; a is exitApplication.
package bo

import androidx.compose.ui.window.ApplicationScope

data class c(val scope: ApplicationScope) {
    fun a() = scope.exitApplication()
}
