// Stand-in for the obfuscated aU.k_2: Compose's CompositionLocals; e is LocalDensity. Local wraps
// the CompositionLocal (b is provides), Value the consumed Density (c is its density).
package aU

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object k_2 {
    fun e() = Local(LocalDensity)

    class Local(val local: ProvidableCompositionLocal<Density>) {
        fun b(value: Density) = local provides value
    }

    class Value(val density: Density) {
        fun c() = density.density
    }
}
