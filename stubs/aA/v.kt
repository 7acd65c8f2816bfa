// Stand-in for the obfuscated aA.v: Compose's DesktopImageConverters; a is toComposeImageBitmap.
package aA

import androidx.compose.ui.graphics.toComposeImageBitmap
import java.awt.image.BufferedImage

object v {
    fun a(image: BufferedImage) = image.toComposeImageBitmap()
}
