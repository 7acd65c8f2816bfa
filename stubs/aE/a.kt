// Stand-in for the obfuscated aE.a: Compose's BitmapPainter.
package aE

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

class a(bitmap: ImageBitmap) : c(BitmapPainter(bitmap))
