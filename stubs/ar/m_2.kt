// Stand-in for the obfuscated ar.m_2: Compose's ComposedModifierKt; a is materializeModifier.
package ar

import Z.n
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object m_2 {
    fun a(composer: n, modifier: Modifier) = composer.composer.materialize(modifier)
}
