/*
 * Defines the top-level UI as three nested composable lambdas. applicationContent shows a window
 * while AppLifecycle.windowHidden is false, and that window's content is windowContent.
 * windowContent puts appHostContent, which calls App under a density scaled to 85 %, and a
 * MessageOverlay, present only while AppMessages.current holds a message, into one Box.
 * renderApplication also handles a deep link from the launch command on its first composition and
 * remembers the close handler per ApplicationScope. Each render function checks change flags, then
 * either emits its content or skips to the group end, with trace events only while tracing is on.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE")

package com.selvario

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import com.selvario.ComposableCalls.App
import com.selvario.ComposableCalls.ApplicationExtras
import com.selvario.ComposableCalls.CompositionLocalProvider
import com.selvario.ComposableCalls.MessageOverlay
import com.selvario.ComposableCalls.PAINTER_STABLE
import com.selvario.ComposableCalls.PROVIDED_VALUE_STABLE
import com.selvario.ComposableCalls.Window
import com.selvario.ComposableCalls.collectAsState
import deeplink.DeepLinkHandler
import lifecycle.AppLifecycle
import messages.AppMessages

/**
 * Reading State.value during composition subscribes the caller, so a new message recomposes
 * renderWindow.
 */
private fun currentMessage(state: State<String?>): String? = state.value

/**
 * Read inside renderApplication, so a change of AppLifecycle.windowHidden recomposes it and
 * switches between its two replace groups.
 */
private fun isWindowHidden(state: State<Boolean>): Boolean = state.value

// The app, rendered with a scaled-down density
private val appHostContent: ComposableLambda =
    composableLambdaInstance(
        -2037645807,
        false,
    ) { composer: Composer, changed: Int ->
        renderAppHost(composer, changed)
    }

// Window content: the app plus the current message, if any
private val windowContent: ComposableLambda =
    composableLambdaInstance(
        41370827,
        false,
    ) { windowScope: FrameWindowScope, composer: Composer, changed: Int ->
        renderWindow(windowScope, composer, changed)
    }

// Application content: the main window while it is not hidden
internal val applicationContent: ComposableLambda =
    composableLambdaInstance(
        2138128094,
        false,
    ) { scope: ApplicationScope, composer: Composer, changed: Int ->
        renderApplication(scope, composer, changed)
    }

/**
 * Mask 3 keeps bits 0 and 1: changed = 2 gives 2 and allows skipping, while changed = 0 or 3
 * renders.
 */
private fun renderAppHost(composer: Composer, changed: Int) {
    sourceInformation(composer, "C126@5145L5:main.kt#40v36c")
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -2037645807,
                changed,
                -1,
                "com.selvario.ComposableSingletons\$MainKt.lambda\$-2037645807.<anonymous> (main.kt:126)",
            )
        }
        App(null, composer, 0, 1)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

private fun renderWindow(windowScope: FrameWindowScope, composer: Composer, changed: Int) {
    sourceInformation(composer, "C121@4886L16,122@4919L337:main.kt#40v36c")
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                41370827,
                changed,
                -1,
                "com.selvario.ComposableSingletons\$MainKt.lambda\$41370827.<anonymous> (main.kt:121)",
            )
        }
        // The state is created here, outside the Box node, and read further down through
        // currentMessage. Both happen in this lambda's scope, so a message change recomposes the
        // whole window content.
        val messageState: State<String?> = collectAsState(AppMessages.current, null, composer, 0, 1)
        val modifier = Modifier.fillMaxSize()
        // Box node
        sourceInformationMarkerStart(
            composer,
            1042775818,
            "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo",
        )
        // TopStart alignment without propagated min constraints places the app and the overlay at
        // the top-left. The overlay, emitted later, is drawn above the app.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // Same node sequence as the column in AppComposables: create or reuse the node, write its
        // properties through the Updater, emit the children, then call endNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updater.set(materializedModifier, ComposeUiNode.SetModifier)

        // Box children
        sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
        sourceInformationMarkerStart(composer, -1015791899, "C124@5072L7,123@4969L203:main.kt#40v36c")
        val localDensity = LocalDensity
        sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
        // consume reads the density at this point in the tree, before it is replaced for the app.
        val density = composer.consume(localDensity)
        sourceInformationMarkerEnd(composer)
        // Provide 85 % of the current density to the app
        val scaledDensity = localDensity.provides(Density(density.density * 0.85f))
        // Only appHostContent sees the scaled density. For example, a window density of 2.0
        // becomes 1.7, so 32 dp inside App takes 54.4 px instead of 64. MessageOverlay, emitted
        // after this call, keeps the unscaled density.
        CompositionLocalProvider(scaledDensity, appHostContent, composer, 0x30 or PROVIDED_VALUE_STABLE)
        val message = currentMessage(messageState)
        if (message == null) {
            // The two branches use different group keys, each closed by composer.endReplaceGroup(), so
            // the overlay's state is kept apart from the empty branch.
            composer.startReplaceGroup(-1015564144)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1015564143)
            sourceInformation(composer, "*128@5212L24")
            MessageOverlay(message, composer, 0)
            composer.endReplaceGroup()
        }
        // Closes in reverse of opening: the main.kt and Box-children markers, then the node, then
        // the ReusableComposeNode, Layout and Box markers.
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
        // Skipping leaves the Box, the app and any overlay from the last composition unchanged.
        composer.skipToGroupEnd()
    }
}

private fun renderApplication(scope: ApplicationScope, composer: Composer, changed: Int) {
    sourceInformation(composer, "C113@4603L16:main.kt#40v36c")
    // dirty starts as the caller's flags and may gain scope bits below. Every later check reads
    // dirty, not changed.
    var dirty = changed
    // When the caller gave no scope bits, they are computed: 4 if composer.changed(scope) reports a
    // change, otherwise 2.
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(scope)) 4 else 2)
    }
    // Mask 0x13 keeps bits 0, 1 and 4: dirty = 18 (bit 4 plus 2 from an unchanged scope) allows
    // skipping, while 19 or 20 renders.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                2138128094,
                dirty,
                -1,
                "com.selvario.ComposableSingletons\$MainKt.lambda\$2138128094.<anonymous> (main.kt:108)",
            )
        }

        // Handle a deep link passed as launch argument, once: a remembered marker keeps
        // recompositions from handling it again
        val launchLink =
            System.getProperty("sun.java.command")?.substringAfter(" ")?.takeIf { uri ->
                uri.startsWith("https://classroom.example/")
            }
        sourceInformationMarkerStart(composer, 1746742863, "CC(remember):main.kt#9igjgp")
        if (composer.rememberedValue() === Composer.Empty) {
            composer.updateRememberedValue(Unit)
            if (launchLink != null) DeepLinkHandler.handle(launchLink)
        }
        sourceInformationMarkerEnd(composer)

        // While the window is hidden, the empty group is used instead, which removes Window and
        // ApplicationExtras from the composition.
        if (!isWindowHidden(collectAsState(AppLifecycle.windowHidden, null, composer, 0, 1))) {
            composer.startReplaceGroup(-1685574024)
            sourceInformation(composer, "117@4702L17,116@4661L609,134@5494L19")
            sourceInformationMarkerStart(composer, 1746742863, "CC(remember):main.kt#9igjgp")
            // Close handler, remembered per application scope
            val scopeChanged = (dirty and 0xe) == 4
            // A new exitApplication reference is stored when the scope changed or nothing is
            // remembered yet. For example, dirty = 18 gives 0xe and 18 = 2, so the cached
            // reference is reused.
            val cached = composer.rememberedValue()
            val onCloseRequest: Any?
            if (!scopeChanged && cached !== Composer.Empty) {
                onCloseRequest = cached
            } else {
                val reference = scope::exitApplication
                composer.updateRememberedValue(reference)
                onCloseRequest = reference
            }
            sourceInformationMarkerEnd(composer)
            val icon = getAppIcon()
                        // Window receives the remembered close handler, the title, the possibly
                        // null icon from getAppIcon and windowContent as its content. The other
                        // arguments are passed as constants.
                        Window(
                onCloseRequest as () -> Unit,
                null,
                false,
                "Study Desk",
                icon,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                windowContent,
                composer,
                0xc00 or (PAINTER_STABLE shl 12),
                3072,
                8166,
            )
            // Only the scope bits of dirty are forwarded; with dirty = 18, ApplicationExtras
            // receives 2.
            ApplicationExtras(scope, composer, 0xe and dirty)
            composer.endReplaceGroup()
        } else {
            // This branch has its own key, so returning to the visible branch composes the Window
            // group anew rather than reusing this one.
            composer.startReplaceGroup(-1684732188)
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
