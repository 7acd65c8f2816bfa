package header

import Z.n
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

private val header: @Composable (String?, String?) -> Unit = { title, subtitle ->
    LandingHeader(title ?: TITLE, subtitle ?: SUBTITLE)
}

/** [LandingHeader] in the lowered form that AppComposables calls (mask bits 1 and 2: title and subtitle keep their defaults). */
fun LandingHeader(title: String?, subtitle: String?, composer: n, changed: Int, defaults: Int) {
    (header as ComposableLambda).invoke(
        title.takeIf { defaults and 1 == 0 },
        subtitle.takeIf { defaults and 2 == 0 },
        composer.composer,
        changed,
    )
}
