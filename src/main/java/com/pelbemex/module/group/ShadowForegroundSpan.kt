/*
 * Foreground color span that also draws its text with a shadow of the given radius, offset and
 * color.
 */
package com.pelbemex.module.group

import android.text.TextPaint
import android.text.style.ForegroundColorSpan

/**
 * 带阴影的ForegroundColorSpan
 */
class ShadowForegroundSpan(
    private val shadowRadius: Float,
    private val shadowDx: Float,
    private val shadowDy: Float,
    private val shadowColor: Int,
    color: Int
) : ForegroundColorSpan(color) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // The shadow is set after the parent applies the text color, on each draw-state update.
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }
}
