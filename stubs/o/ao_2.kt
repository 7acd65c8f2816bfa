// Stand-in for the obfuscated o.ao_2: Compose's PaddingKt; a is padding(horizontal, vertical) and
// padding(start, top, end, bottom), each with its defaults mask (a defaulted side is 0 dp). Dp values are Floats.
package o

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ao_2 {
    private fun side(value: Float, defaults: Int, bit: Int) = if (defaults and bit != 0) 0.dp else value.dp

    fun a(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int, marker: Any?) =
        modifier.padding(side(horizontal, defaults, 1), side(vertical, defaults, 2))

    fun a(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int, marker: Any?) =
        modifier.padding(side(start, defaults, 1), side(top, defaults, 2), side(end, defaults, 4), side(bottom, defaults, 8))
}
