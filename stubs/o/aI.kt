// Stand-in for the obfuscated o.aI: Compose's SizeKt; c is fillMaxSize (mask bit 1: fraction keeps its default), b is height.
package o

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object aI {
    fun c(modifier: Modifier, fraction: Float, defaults: Int, marker: Any?) =
        if (defaults and 1 != 0) modifier.fillMaxSize() else modifier.fillMaxSize(fraction)

    fun b(modifier: Modifier, height: Float) = modifier.height(height.dp)
}
