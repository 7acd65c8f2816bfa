package com.selvario

import Z.aV
import Z.bE
import Z.bM
import Z.bT
import Z.i
import Z.n
import Z.o_2
import Z.x_2
import aT.h_2
import al.g
import ar.m_2
import ar.u
import bo.K_2
import bo.k_2
import deeplink.DeepLinkHandler
import extras.ApplicationExtras
import lifecycle.AppLifecycle
import messages.AppMessages
import o.aI

private fun currentMessage(state: bM<String?>): String? = state.b()

private fun isWindowHidden(state: bM<Boolean>): Boolean = state.b()

// The app, rendered with a scaled-down density
@Suppress("UNCHECKED_CAST")
private val appHostContent: (n, Int) -> Unit =
    g.a(
        -2037645807,
        false,
    ) { composer: n, changed: Int ->
        renderAppHost(composer, changed)
    } as (n, Int) -> Unit

// Window content: the app plus the current message, if any
@Suppress("UNCHECKED_CAST")
private val windowContent: (k_2, n, Int) -> Unit =
    g.a(
        41370827,
        false,
    ) { windowScope: k_2, composer: n, changed: Int ->
        renderWindow(windowScope, composer, changed)
    } as (k_2, n, Int) -> Unit

// Application content: the main window while it is not hidden
@Suppress("UNCHECKED_CAST")
internal val applicationContent: (bo.c, n, Int) -> Unit =
    g.a(
        2138128094,
        false,
    ) { scope: bo.c, composer: n, changed: Int ->
        renderApplication(scope, composer, changed)
    } as (bo.c, n, Int) -> Unit

private fun renderAppHost(composer: n, changed: Int) {
    o_2.a(composer, "C126@5145L5:main.kt#40v36c")
    // Skips only when changed and 3 equals 2; changed = 2 skips, changed = 3 renders.
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o_2.b()) {
            o_2.a(
                -2037645807,
                changed,
                -1,
                "com.selvario.ComposableSingletons\$MainKt.lambda\$-2037645807.<anonymous> (main.kt:126)",
            )
        }
        App(null, composer, 0, 1)
        if (o_2.b()) {
            o_2.c()
        }
    } else {
        composer.o()
    }
}

private fun renderWindow(windowScope: k_2, composer: n, changed: Int) {
    o_2.a(composer, "C121@4886L16,122@4919L337:main.kt#40v36c")
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (o_2.b()) {
            o_2.a(
                41370827,
                changed,
                -1,
                "com.selvario.ComposableSingletons\$MainKt.lambda\$41370827.<anonymous> (main.kt:121)",
            )
        }
        val messageState: bM<String?> = bE.a(AppMessages.current, null, composer, 0, 1)
        val modifier = aI.c(u.b, 0.0f, 1, null)
        val boxChanged = 6

        // Box node
        o_2.a(
            composer,
            1042775818,
            "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo",
        )
        val measurePolicy = o.k_2.a(ar.e_2.a.a(), false)
        o_2.a(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val compositeKeyHash = i.d(composer, 0).hashCode()
        val localMap = composer.w()
        val materializedModifier = m_2.a(composer, modifier)
        val factory = h_2.a.a()
        o_2.a(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        if (composer.a() !is Z.c) {
            i.a()
        }
        composer.q()
        if (composer.b()) {
            composer.a(factory)
        } else {
            composer.r()
        }
        val updater = bT.c(composer)
        bT.a(updater, measurePolicy, h_2.a.e())
        bT.a(updater, localMap, h_2.a.d())
        bT.a(updater, compositeKeyHash, h_2.a.f())
        bT.a(updater, h_2.a.g())
        bT.a(updater, materializedModifier, h_2.a.c())

        // Box children
        o_2.a(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
        o_2.a(composer, -1015791899, "C124@5072L7,123@4969L203:main.kt#40v36c")
        val localDensity = aU.k_2.e()
        o_2.a(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
        // A current density of 2.0 becomes 1.7 here. Only appHostContent receives it;
        // MessageOverlay below keeps the unscaled density.
        val density = composer.a(localDensity)
        o_2.a(composer)
        // Provide 85 % of the current density to the app
        val scaledDensity = localDensity.b(bl.e_2.a(density.c() * 0.85f, 0.0f, 2, null))
        x_2.a(scaledDensity, appHostContent, composer, 0x30 or aV.a)
        val message = currentMessage(messageState)
        if (message == null) {
            // The two branches use different group keys, each closed by composer.i(), so the
            // overlay's state is kept apart from the empty branch.
            composer.b(-1015564144)
            composer.i()
        } else {
            composer.b(-1015564143)
            o_2.a(composer, "*128@5212L24")
            MessageOverlay(message, composer, 0)
            composer.i()
        }
        o_2.a(composer)
        o_2.a(composer)
        composer.s()
        o_2.a(composer)
        o_2.a(composer)
        o_2.a(composer)
        if (o_2.b()) {
            o_2.c()
        }
    } else {
        composer.o()
    }
}

private fun renderApplication(scope: bo.c, composer: n, changed: Int) {
    o_2.a(composer, "C113@4603L16:main.kt#40v36c")
    var dirty = changed
    // When the caller gave no scope bits, they are computed: 4 if composer.b(scope) reports a
    // change, otherwise 2.
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.b(scope)) 4 else 2)
    }
    // Skips only when dirty and 0x13 equals 18; dirty = 18 skips, dirty = 19 keeps bit 0 and
    // renders.
    if (composer.a((dirty and 0x13) != 18, dirty and 1)) {
        if (o_2.b()) {
            o_2.a(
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
        o_2.a(composer, 1746742863, "CC(remember):main.kt#9igjgp")
        if (composer.v() === n.a.a()) {
            composer.a(Unit)
            if (launchLink != null) DeepLinkHandler.handle(launchLink)
        }
        o_2.a(composer)

        // The window exists only while windowHidden is false; the hidden branch opens and closes
        // an empty group under its own key.
        if (!isWindowHidden(bE.a(AppLifecycle.windowHidden, null, composer, 0, 1))) {
            composer.b(-1685574024)
            o_2.a(composer, "117@4702L17,116@4661L609,134@5494L19")
            o_2.a(composer, 1746742863, "CC(remember):main.kt#9igjgp")
            // Close handler, remembered per application scope
            val scopeChanged = (dirty and 0xe) == 4
            val cached = composer.v()
            val onCloseRequest: Any?
            if (!scopeChanged && cached !== n.a.a()) {
                onCloseRequest = cached
            } else {
                val reference = scope::a
                composer.a(reference as Any)
                onCloseRequest = reference
            }
            o_2.a(composer)
            // May be null when no icon file could be read; it is passed on as is.
            val icon = getAppIcon()
            @Suppress("UNCHECKED_CAST")
            K_2.a(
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
                0xc00 or (aE.c.`$stable` shl 12),
                3072,
                8166,
            )
            // 0xe and dirty passes on only the scope bits; dirty = 21 gives 4.
            ApplicationExtras(scope, composer, 0xe and dirty)
            composer.i()
        } else {
            composer.b(-1684732188)
            composer.i()
        }
        if (o_2.b()) {
            o_2.c()
        }
    } else {
        composer.o()
    }
}
