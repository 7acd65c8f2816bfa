/*
 * Builds the window content inside a Material theme and Scaffold, and draws a message bar in the
 * theme's inverse colours.
 */
package com.selvario

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The landing screen in the app's theme. */
@Composable
fun App(modifier: Modifier = Modifier) {
    MaterialTheme {
        // The Scaffold's inner padding goes on to appContent, together with the current composer
        // and a changed value of 0.
        Scaffold(modifier) { padding ->
            AppComposables.appContent(padding, currentComposer, 0)
        }
    }
}

/** [message] in a bar at the bottom of the window. */
@Composable
fun MessageOverlay(message: String) {
    // Fills the whole area and aligns to the bottom centre, so the bar sits 24 dp above the lower
    // edge whatever it is drawn over.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        Surface(color = MaterialTheme.colorScheme.inverseSurface, shape = MaterialTheme.shapes.medium) {
            Text(message, Modifier.padding(16.dp, 12.dp), color = MaterialTheme.colorScheme.inverseOnSurface)
        }
    }
}
