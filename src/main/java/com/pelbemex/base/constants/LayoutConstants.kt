package com.pelbemex.base.constants

import com.pelbemex.base.exts.scaleWidth

/**
 * Sizes shared by the top bars: the icon buttons (such as back) and their start margin, scaled
 * from the 375-wide design.
 */
object LayoutConstants {
    fun topBarIconSize(): Int = 36.scaleWidth()

    fun topBarIconMargin(): Int = 5.scaleWidth()
}
