// Stand-in for the obfuscated bl.e_2: Compose's DensityKt; a is Density(density, fontScale), bit 2 of the mask defaulting fontScale.
package bl

import androidx.compose.ui.unit.Density

object e_2 {
    fun a(density: Float, fontScale: Float, defaults: Int, marker: Any?) =
        if (defaults and 2 != 0) Density(density) else Density(density, fontScale)
}
