// Stand-in for the obfuscated Z.bT: Compose's Updater, as the inlined Layout uses it.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package Z

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object bT {
    fun c(composer: n) = Updater<ComposeUiNode>(composer.composer)
    fun <V> a(updater: Updater<ComposeUiNode>, value: V, block: ComposeUiNode.(V) -> Unit) = updater.set(value, block)
    fun a(updater: Updater<ComposeUiNode>, block: ComposeUiNode.() -> Unit) = updater.reconcile(block)
}
