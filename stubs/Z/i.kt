// Stand-in for the obfuscated Z.i: Compose's ComposablesKt.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE")

package Z

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.invalidApplier

object i {
    fun a() = invalidApplier()
    fun d(composer: n, changed: Int) = composer.composer.compositeKeyHashCode
}
