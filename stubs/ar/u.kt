// Stand-in for the obfuscated ar.u: Compose's Modifier; b is the empty Modifier.
package ar

import androidx.compose.ui.Modifier

object u {
    val b: Modifier = Modifier
}
