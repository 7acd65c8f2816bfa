// Stand-in for the obfuscated o.k_2: Compose's BoxKt; a is maybeCachedBoxMeasurePolicy.
@file:Suppress("INVISIBLE_REFERENCE")

package o

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment

object k_2 {
    fun a(alignment: Alignment, propagateMinConstraints: Boolean) =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
