/*
 * Fixed Dp values, the same on every call.
 */
package theme

import androidx.compose.ui.unit.dp

/** The landing screen's spacing. */
object Dimens {
    fun screenHorizontalPadding() = 24.dp

    fun screenBottomPadding() = 16.dp
}
