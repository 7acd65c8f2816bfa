// Stand-in for the obfuscated bl.f_2: Compose's DpKt; d is Int.dp, a Dp being its Float value here.
package bl

import androidx.compose.ui.unit.dp

object f_2 {
    fun d(value: Int) = value.dp.value
}
