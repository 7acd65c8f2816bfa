package theme

/** The landing screen's spacing, as Dp values (Floats). */
object Dimens {
    fun screenHorizontalPadding() = 24f

    fun screenBottomPadding() = 16f
}
