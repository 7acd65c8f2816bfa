// Stand-in for the obfuscated ar.e_2: Compose's Alignment; a is its companion.
package ar

import androidx.compose.ui.Alignment

object e_2 {
    object a {
        fun a() = Alignment.TopStart
        fun n() = Alignment.CenterHorizontally
    }
}
