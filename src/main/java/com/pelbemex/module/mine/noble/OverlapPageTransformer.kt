/*
 * A ViewPager2 transformer that makes pages overlap. Pages closer to the centre sit higher and
 * larger. The parameters set optional tilt, a scale floor and an alpha curve. Construction rejects
 * minScale or unSelectedItemAlpha outside 0 to 1.
 */
package com.pelbemex.module.mine.noble

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class OverlapPageTransformer(
    @ViewPager2.Orientation orientation: Int,
    private val minScale: Float = 0.0f,
    private val unSelectedItemRotation: Float = 0.0f,
    private val unSelectedItemAlpha: Float = 0.0f,
    private val baseAlpha: Float = 0.5f,
    itemGap: Float = 0.0f,
) : ViewPager2.PageTransformer {

    // 每偏离一页缩小的比例
    private val scalingValue = 0.2f

    init {
        if (minScale !in 0f..1f) throw IllegalArgumentException("minScale value should be between 1.0 to 0.0")
        if (unSelectedItemAlpha !in 0f..1f) throw IllegalArgumentException("unSelectedItemAlpha value should be between 1.0 to 0.0")
    }

    override fun transformPage(page: View, position: Float) {
        // The focused page at position 0 gets elevation 0, and each neighbour sinks lower. For
        // example, position 1.5 gives elevation -1.5.
        page.elevation = -abs(position) // move page to a higher elevation than the page previously on focus

        // For example, position 0.6 gives center 0.7. From one page away onward, it stays at 0.5.
        val center = (1 - abs(position * 0.5f)).coerceAtLeast(0.5f)

        if (unSelectedItemRotation != 0f) page.rotationY = if (position > 0) {
            unSelectedItemRotation * (1 - center)
        } else {
            -unSelectedItemRotation * (1 - center)
        }

        // The page shrinks 0.2 per page of offset, down to minScale. For example, position 1 gives
        // 0.8 and position 2 gives 0.6.
        val scale = (1f - scalingValue * abs(position)).coerceAtLeast(minScale)
        page.scaleX = scale
        page.scaleY = scale

        // 1.0f mean no transparent
        if (unSelectedItemAlpha == 1.0f) return
        // Within one page, alpha runs linearly from baseAlpha+0.5 at the centre to baseAlpha at
        // ±1. Beyond that it falls as 1/position², so with base 0.5, position 2 gives 0.125.
        page.alpha = if (position < -1 || position > 1) {
            baseAlpha / abs(position * position)
        } else {
            baseAlpha + 0.5f * (1 - abs(position))
        }


    }
}
