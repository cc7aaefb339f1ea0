/*
 * Holds pixel sizes resolved from the app's dp dimension resources, so layout code can use plain
 * Ints instead of looking up resources each time.
 */
package com.pelbemex.base.widget

import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.ContextUtils.getDimenPixelSize

/**
 * Every property is read once, when the object is first accessed, and is never recomputed, so each
 * keeps the pixel value resolved at that moment for the rest of the process.
 */
object DimensionConstants {
    val dp1Px: Int = getDimenPixelSize(DimenRes2.dp1)
    val dp2Px: Int = getDimenPixelSize(DimenRes2.dp2)
    val dp3Px: Int = getDimenPixelSize(DimenRes2.dp3)
    val dp4Px: Int = getDimenPixelSize(DimenRes2.dp4)
    val dp5Px: Int = getDimenPixelSize(DimenRes2.dp5)
    val dp6Px: Int = getDimenPixelSize(DimenRes2.dp6)
    val dp7Px: Int = getDimenPixelSize(DimenRes2.dp7)
    val dp10Px: Int = getDimenPixelSize(DimenRes2.dp10)
    val dp14Px: Int = getDimenPixelSize(DimenRes2.dp14)
    val dp15Px: Int = getDimenPixelSize(DimenRes2.dp15)
    val dp16Px: Int = getDimenPixelSize(DimenRes2.dp16)
    val dp20Px: Int = getDimenPixelSize(DimenRes2.dp20)
    val dp22Px: Int = getDimenPixelSize(DimenRes2.dp22)
    val dp24Px: Int = getDimenPixelSize(DimenRes2.dp24)
    val dp26Px: Int = getDimenPixelSize(DimenRes2.dp26)
    val dp28Px: Int = getDimenPixelSize(DimenRes2.dp28)
    val dp48Px: Int = getDimenPixelSize(DimenRes2.dp48)
    val dp50Px: Int = getDimenPixelSize(DimenRes2.dp50)
    val dp86Px: Int = getDimenPixelSize(DimenRes2.dp86)
}
