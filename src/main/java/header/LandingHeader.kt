package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Private, so other callers pass their own text or take these defaults.
 */
private const val TITLE = "Study Desk"
private const val SUBTITLE = "Join your live classes and keep notes on class videos"

/** The app's name and a line under it. */
@Composable
fun LandingHeader(title: String = TITLE, subtitle: String = SUBTITLE) {
    Column(Modifier.padding(top = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.headlineLarge, color = MaterialTheme.colorScheme.primary)
        Text(subtitle, style = MaterialTheme.typography.bodyLarge)
    }
}
