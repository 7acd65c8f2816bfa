// Stand-in for the obfuscated aE.c: Compose's Painter, wrapped; $stable is the real class's stability flag.
package aE

import androidx.compose.ui.graphics.painter.Painter

open class c(val painter: Painter) {
    companion object {
        // A getter, not a stored field: the Compose compiler gives this class a $stable field of its own.
        val `$stable`: Int get() = Painter::class.java.getField("\$stable").getInt(null)
    }
}
