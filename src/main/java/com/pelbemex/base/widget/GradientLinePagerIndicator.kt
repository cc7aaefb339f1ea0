/*
 * Keeps its own copy of the tab positions and scroll state, because onDraw needs them to place the
 * gradient before the parent draws the line. onPositionDataProvide and onPageScrolled record them
 * and then pass them on to LinePagerIndicator. onDraw builds a fresh shader on paint every frame
 * from the eased line ends, then lets super draw the line with it. With the default colours of 0,
 * the line is drawn fully transparent.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A LinePagerIndicator whose line is filled with a left-to-right gradient that moves with the
 * line while the pages scroll.
 */
class GradientLinePagerIndicator(context: Context) : LinePagerIndicator(context) {

    private var startColor = 0
    private var endColor = 0
    private var positionList: List<PositionData> = emptyList()
    private var position = 0
    private var positionOffset = 0f

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positionList = dataList
        super.onPositionDataProvide(dataList)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onDraw(canvas: Canvas) {
        if (positionList.isNotEmpty()) {
            // The same span the line is drawn over, so the gradient runs from its left to its
            // right end.
            val current = position.coerceIn(0, positionList.size - 1)
            // The last tab has no successor, so next stays on it; with 3 tabs at position 2,
            // current and next are both 2.
            val next = minOf(current + 1, positionList.size - 1)
            val a = positionList[current]
            val b = positionList[next]
            // The left end is eased by startInterpolator and the right end by endInterpolator.
            // Example: lineLeft values 0 and 100 at offset 0.5 with a linear interpolator give 50.
            val left = lineLeft(a) + (lineLeft(b) - lineLeft(a)) * startInterpolator.getInterpolation(positionOffset)
            val right = lineRight(a) + (lineRight(b) - lineRight(a)) * endInterpolator.getInterpolation(positionOffset)
            // CLAMP repeats the end colours outside left to right.
            paint.shader = LinearGradient(left, 0f, right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        }
        super.onDraw(canvas)
    }

    /**
     * MODE_WRAP_CONTENT follows the title text's bounds, inset by xOffset on each side.
     */
    private fun lineLeft(p: PositionData): Float = when (mode) {
        MODE_WRAP_CONTENT -> p.mContentLeft + xOffset
        // This centres a line of lineWidth in the tab. Example: a tab from 100 to 200 with
        // lineWidth 40 gives ends at 130 and 170.
        MODE_EXACTLY -> p.mLeft + (p.width() - lineWidth) / 2
        else -> p.mLeft + xOffset
    }

    private fun lineRight(p: PositionData): Float = when (mode) {
        MODE_WRAP_CONTENT -> p.mContentRight - xOffset
        MODE_EXACTLY -> p.mLeft + (p.width() + lineWidth) / 2
        else -> p.mRight - xOffset
    }
}
