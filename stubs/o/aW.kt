// Stand-in for the obfuscated o.aW: Compose's WindowInsetsPaddingKt; a is statusBarsPadding, c navigationBarsPadding.
package o

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

object aW {
    fun a(modifier: Modifier) = modifier.statusBarsPadding()
    fun c(modifier: Modifier) = modifier.navigationBarsPadding()
}
