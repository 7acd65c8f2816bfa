// Stand-in for the obfuscated Z.n: Compose's Composer. Wraps the real Composer and hands each call on to it.
@file:OptIn(InternalComposeApi::class)

package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import aU.k_2

class n(val composer: Composer) {
    fun a(parametersChanged: Boolean, flags: Int) = composer.shouldExecute(parametersChanged, flags)
    fun o() = composer.skipToGroupEnd()
    fun b(key: Int) = composer.startReplaceGroup(key)
    fun i() = composer.endReplaceGroup()
    fun q() = composer.startReusableNode()
    fun b() = composer.inserting
    fun <T> a(factory: () -> T) = composer.createNode(factory)
    fun r() = composer.useNode()
    fun s() = composer.endNode()
    fun w() = composer.currentCompositionLocalMap
    fun v() = composer.rememberedValue()
    fun a(value: Any?) = composer.updateRememberedValue(value)
    fun a() = composer.applier
    fun b(value: Any?) = composer.changed(value)
    fun a(local: k_2.Local) = k_2.Value(composer.consume(local.local))

    companion object a {
        fun a() = Composer.Empty
    }
}
