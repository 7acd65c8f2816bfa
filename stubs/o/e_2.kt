// Stand-in for the obfuscated o.e_2: Compose's Arrangement; a is the object itself.
package o

import androidx.compose.foundation.layout.Arrangement

object e_2 {
    object a {
        fun e() = Arrangement.Center
    }
}
