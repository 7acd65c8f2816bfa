/*
 * Builds a composable lambda that lays out one full-size column, centered on both axes, holding
 * LandingHeader, a 32 dp spacer, LandingActions and a bottom spacer. appContent forwards each call
 * to renderAppContent, which either skips or emits the column node by hand. It computes the
 * measure policy first, then creates or reuses the node, writes its properties through an Updater,
 * and emits the children before composer.endNode(). Every marker it opens is closed in reverse
 * order, so the composer's group structure stays balanced on the rendering path.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE")

package com.selvario

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.selvario.ComposableCalls.LandingActions
import com.selvario.ComposableCalls.LandingHeader
import com.selvario.ComposableCalls.Spacer
import com.selvario.ComposableCalls.columnMeasurePolicy
import theme.Dimens

/**
 * The lambda is held in an object val, so it is created once and every caller shares the same
 * ComposableLambda instance.
 */
internal object AppComposables {
    // Centered column shown inside the given padding
    val appContent: ComposableLambda =
        composableLambdaInstance(
            131542093,
            false,
        ) { padding: PaddingValues, composer: Composer, changed: Int ->
            renderAppContent(padding, composer, changed)
        }

    /**
     * Both branches, full emission or composer.skipToGroupEnd(), leave the composer at the end of
     * this lambda's group, so callers see the same group structure either way.
     */
    private fun renderAppContent(padding: PaddingValues, composer: Composer, changed: Int) {
        sourceInformation(composer, "CN(padding)268@10107L591:App.kt#40v36c")
        // Work is skipped via composer.skipToGroupEnd() only when the flags allow it: changed = 16
        // gives 16 and 0x11 = 16, so skipping is allowed; changed = 17 keeps bit 0 and renders.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Trace events are started and ended only while a trace is running. The event id
            // equals the key given to composableLambdaInstance.
            if (isTraceInProgress()) {
                traceEventStart(
                    131542093,
                    changed,
                    -1,
                    "com.selvario.ComposableSingletons\$AppKt.lambda\$131542093.<anonymous> (App.kt:268)",
                )
            }
            // fillMaxSize comes first, so the column takes the whole area and then insets its
            // content by the status bar and the horizontal screen padding.
            val modifier = Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = Dimens.screenHorizontalPadding())
            val horizontalAlignment = Alignment.CenterHorizontally
            val verticalArrangement = Arrangement.Center
            val columnChanged = 432

            // Column node
            sourceInformationMarkerStart(
                composer,
                1341605231,
                "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo",
            )
            // The flag passed on is derived from columnChanged: 432 shr 3 = 54, 0xe and 54 = 6,
            // 0x70 and 54 = 48, and 6 or 48 = 54.
            val measurePolicy =
                columnMeasurePolicy(
                    verticalArrangement,
                    horizontalAlignment,
                    composer,
                    (0xe and (columnChanged shr 3)) or (0x70 and (columnChanged shr 3)),
                )
            sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            // The key hash, composition locals and materialized modifier are read before
            // composer.startReusableNode(), from the composer's state at this call site.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
            // The applier must be an Applier; otherwise invalidApplier() is called before the node is
            // started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // When composer.inserting is true a new node is built from factory; otherwise
            // composer.useNode() is used on the existing one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set applies a value only on a newly created node or when the value differs
            // from the last composition. The modifier is written last, after the reconcile step.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(materializedModifier, ComposeUiNode.SetModifier)

            // Column children
            sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
            sourceInformationMarkerStart(composer, 1558524166, "C276@10426L16,278@10456L30,280@10500L18,282@10532L156:App.kt#40v36c")
            // The children are emitted while the column node is open, so they become its children
            // in top-to-bottom order. The last spacer adds the navigation bar inset plus the
            // bottom screen padding below the actions.
            LandingHeader(null, null, composer, 0, 3)
            Spacer(Modifier.height(32.dp), composer, 6)
            LandingActions(null, composer, 0, 1)
            Spacer(Modifier.navigationBarsPadding().padding(bottom = Dimens.screenBottomPadding()), composer, 0)
            // Each close pairs with an open above, innermost first; composer.endNode() ends the node
            // started by composer.startReusableNode(), so the order must match.
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted column and its children as they were.
            composer.skipToGroupEnd()
        }
    }
}
