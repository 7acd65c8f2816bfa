// Stand-in for the obfuscated aT.h_2: Compose's ComposeUiNode; its companion a hands out the node's constructor and setters.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package aT

import androidx.compose.ui.node.ComposeUiNode

object h_2 {
    object a {
        fun a() = ComposeUiNode.Constructor
        fun c() = ComposeUiNode.SetModifier
        fun d() = ComposeUiNode.SetResolvedCompositionLocals
        fun e() = ComposeUiNode.SetMeasurePolicy
        fun f() = ComposeUiNode.SetCompositeKeyHash
        fun g() = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    }
}
