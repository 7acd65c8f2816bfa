package com.selvario

import Z.n
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The landing screen in the app's theme. */
@Composable
fun App(modifier: Modifier = Modifier) {
    MaterialTheme {
        @Suppress("UNCHECKED_CAST")
        Scaffold(modifier) { padding ->
            (AppComposables.appContent as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0)
        }
    }
}

/** [message] in a bar at the bottom of the window. */
@Composable
fun MessageOverlay(message: String) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        Surface(color = MaterialTheme.colorScheme.inverseSurface, shape = MaterialTheme.shapes.medium) {
            Text(message, Modifier.padding(16.dp, 12.dp), color = MaterialTheme.colorScheme.inverseOnSurface)
        }
    }
}

private val app: @Composable (Modifier) -> Unit = { App(it) }
private val messageOverlay: @Composable (String) -> Unit = { MessageOverlay(it) }

/** [App] in the lowered form that MainComposables calls (mask bit 1: the modifier keeps its default). */
fun App(modifier: Modifier?, composer: n, changed: Int, defaults: Int) {
    (app as ComposableLambda).invoke(if (defaults and 1 != 0) Modifier else modifier, composer.composer, changed)
}

/** [MessageOverlay] in the lowered form that MainComposables calls. */
fun MessageOverlay(message: String, composer: n, changed: Int) {
    (messageOverlay as ComposableLambda).invoke(message, composer.composer, changed)
}
