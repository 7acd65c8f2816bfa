/*
 * Holds composable lambdas as object fields, so callers reuse one instance instead of building a
 * new lambda at each use. The LazyItemScope ones are lazy-list item content, and the RowScope ones
 * fill row content slots.
 */
package ui.videoviewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas shared by the video viewer screen.
 */
internal object VideoViewerComposables {
    /**
     * Vertical gap of 10.dp between list items.
     */
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(
            height = 10.dp
        )
    }

    /**
     * Zero-height spacer for a place that needs an item but no visible gap.
     */
    val emptySpacer: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(
            height = 0.dp
        )
    }

    // Centered loading indicator shown as a list item
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 28.dp), contentAlignment = Alignment.Center
        ) {
            // A 24.dp ring with a 2.dp stroke, in the theme's primary color, centered by the
            // full-width Box.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 2.dp
            )
        }
    }

    val retryLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Retry",
            style = MaterialTheme.typography.labelMedium
        )
    }

    /**
     * Uses the default text style, unlike retryLabel, which sets labelMedium.
     */
    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
        )
    }

    /**
     * Takes no receiver scope, so it fits any plain composable slot.
     */
    val noteLabel: @Composable () -> Unit = {
        Text("Note")
    }

    val notePlaceholder: @Composable () -> Unit = {
        Text("What's happening at this moment?")
    }
}
