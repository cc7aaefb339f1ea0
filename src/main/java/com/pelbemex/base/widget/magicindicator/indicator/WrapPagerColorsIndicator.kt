package com.pelbemex.base.widget.magicindicator.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

/**
 * The rounded box around the current title, filled with a top-to-bottom gradient of the given
 * colours instead of a single colour. One colour fills it plainly.
 */
class WrapPagerColorsIndicator(context: Context) : WrapPagerIndicator(context) {

    private var fillColors: IntArray = IntArray(0)
    private var shaderHeight = -1

    fun setFillColors(colors: Array<Int>) {
        fillColors = colors.toIntArray()
        fillColor = fillColors.firstOrNull() ?: 0
        shaderHeight = -1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (fillColors.size > 1) {
            // The gradient spans the view's height, so the box looks the same on every tab.
            if (shaderHeight != height) {
                shaderHeight = height
                paint.shader = LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    fillColors, null, Shader.TileMode.CLAMP
                )
            }
        } else {
            paint.shader = null
        }
        super.onDraw(canvas)
    }
}
