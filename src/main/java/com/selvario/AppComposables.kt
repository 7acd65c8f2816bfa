package com.selvario

import Z.bT
import Z.i
import Z.n
import Z.o_2
import aT.h_2
import actions.LandingActions
import al.g
import ar.m_2
import ar.u
import header.LandingHeader
import o.aI
import o.aK_2
import o.aW
import o.ao_2
import o.aq
import o.r_2
import theme.Dimens

internal object AppComposables {
    // Centered column shown inside the given padding
    @Suppress("UNCHECKED_CAST")
    val appContent: (aq, n, Int) -> Unit =
        g.a(
            131542093,
            false,
        ) { padding: aq, composer: n, changed: Int ->
            renderAppContent(padding, composer, changed)
        } as (aq, n, Int) -> Unit

    private fun renderAppContent(padding: aq, composer: n, changed: Int) {
        o_2.a(composer, "CN(padding)268@10107L591:App.kt#40v36c")
        // Work is skipped via composer.o() only when the flags allow it: changed = 16 gives 16 and
        // 0x11 = 16, so skipping is allowed; changed = 17 keeps bit 0 and renders.
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (o_2.b()) {
                o_2.a(
                    131542093,
                    changed,
                    -1,
                    "com.selvario.ComposableSingletons\$AppKt.lambda\$131542093.<anonymous> (App.kt:268)",
                )
            }
            val modifier = ao_2.a(aW.a(aI.c(u.b, 0.0f, 1, null)), Dimens.screenHorizontalPadding(), 0.0f, 2, null)
            val horizontalAlignment = ar.e_2.a.n()
            val verticalArrangement = o.e_2.a.e()
            val columnChanged = 432

            // Column node
            o_2.a(
                composer,
                1341605231,
                "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo",
            )
            // 432 shr 3 = 54; 54 and 0xe = 6, 54 and 0x70 = 48, so the flags passed are 54.
            val measurePolicy =
                r_2.a(
                    verticalArrangement,
                    horizontalAlignment,
                    composer,
                    (0xe and (columnChanged shr 3)) or (0x70 and (columnChanged shr 3)),
                )
            o_2.a(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val compositeKeyHash = i.d(composer, 0).hashCode()
            val localMap = composer.w()
            val materializedModifier = m_2.a(composer, modifier)
            val factory = h_2.a.a()
            o_2.a(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
            // The applier must be a Z.c; otherwise i.a() is called before the node is started.
            if (composer.a() !is Z.c) {
                i.a()
            }
            composer.q()
            // When composer.b() is true a new node is built from factory; otherwise composer.r()
            // is used on the existing one.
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

            // Column children
            o_2.a(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
            o_2.a(composer, 1558524166, "C276@10426L16,278@10456L30,280@10500L18,282@10532L156:App.kt#40v36c")
            LandingHeader(null, null, composer, 0, 3)
            aK_2.a(aI.b(u.b, bl.f_2.d(32)), composer, 6)
            LandingActions(null, composer, 0, 1)
            aK_2.a(ao_2.a(aW.c(u.b), 0.0f, 0.0f, 0.0f, Dimens.screenBottomPadding(), 7, null), composer, 0)
            // Each close pairs with an open above, innermost first; composer.s() ends the node
            // started by composer.q(), so the order must match.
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
}
