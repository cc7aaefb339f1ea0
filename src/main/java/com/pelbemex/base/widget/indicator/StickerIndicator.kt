/*
 * Measures and draws indicator items through a DrawerProxy that shares this view's
 * IndicatorOptions, and rotates the canvas first for the vertical and reversed orientations. When
 * setShowMaxCount is below the page count, onDraw clips to a window of that many items, centred in
 * the measured width, and shifts the drawing so the current item stays inside it. onMeasure
 * records the container size that this clip needs, so it must have run before a draw. The proxy is
 * rebuilt on data changes and receives any new options, keeping the proxy and the view on the same
 * settings.
 */
package com.pelbemex.base.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.zhpan.indicator.base.BaseIndicatorView

import com.zhpan.indicator.drawer.DrawerProxy
import com.zhpan.indicator.option.AttrsController
import com.zhpan.indicator.option.IndicatorOptions

class StickerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    private lateinit var mDrawerProxy: DrawerProxy
    private var containerHeight: Int = 0
    private var clipRectF: RectF = RectF()
    private var clipPath: Path = Path()
    /**
     * Number of items to show; values below 1, or at least the page count, turn the window off.
     */
    private var maxCount: Int = -1

    init {
        AttrsController.initAttrs(context, attrs, mIndicatorOptions)
        mDrawerProxy = DrawerProxy(mIndicatorOptions)
    }

    /**
     * 竖向绘制支持
     */
    private fun rotateCanvas(canvas: Canvas) {
        // 方向: 1 为竖向, 3 为反向
        if (mIndicatorOptions.orientation == 1) {
            canvas.rotate(90f, width / 2f, width / 2f)
        } else if (mIndicatorOptions.orientation == 3) {
            canvas.rotate(180f, (width / 2f), height / 2f)
        }
    }

    override fun notifyDataChanged() {
        // Rebuilt before the base class reacts, so later measuring and drawing use the current
        // options.
        mDrawerProxy = DrawerProxy(mIndicatorOptions)
        super.notifyDataChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rotateCanvas(canvas)
        val indicatorOptions = mIndicatorOptions
        val itemCount = indicatorOptions.pageSize
        // Example: 10 items, a window of 5 and an item width of 20 give safeCount 2 and diff 2.5.
        // Positions 0 and 1 shift by +50, positions 8 and 9 by -50, and position 5 by -(20 * 0.5)
        // = -10. Positions 2 and 7 also give +50 and -50, so the shift is continuous.
        val transX: Float = if (maxCount < 1 || maxCount >= itemCount) {
            0f
        } else {
            val realPosition = indicatorOptions.currentPosition
            val itemWidth = indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap
            val totalWidth = itemWidth * maxCount
            val safeCount = maxCount / 2
            val diff = (itemCount - maxCount) / 2f
            val translation = when {
                realPosition in 0 until safeCount -> {
                    itemWidth * diff
                }
                realPosition < itemCount && itemCount - safeCount <= realPosition -> {
                    -itemWidth * diff
                }
                else -> {
                    -(itemWidth * (realPosition - diff - safeCount + indicatorOptions.slideProgress))
                }
            }
            val centerIndicatorOffset = (containerWidth - totalWidth) / 2f
            // Sets left, top, right and bottom: a window totalWidth wide, centred horizontally and
            // spanning the full measured height.
            clipRectF[centerIndicatorOffset, 0f, totalWidth + centerIndicatorOffset] =
                containerHeight.toFloat()
            clipPath.reset()
            clipPath.addRect(clipRectF, Path.Direction.CW)
            canvas.clipPath(clipPath)
            translation
        }
        canvas.translate(transX, 0f)
        mDrawerProxy.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    private var containerWidth: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureSize = mDrawerProxy.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measureSize.measureWidth
        val height = measureSize.measureHeight
        // Stored for the clip window in onDraw, which reads these sizes instead of measuring
        // again.
        containerWidth = width
        containerHeight = height
        setMeasuredDimension(width, height)
    }

    override fun setIndicatorOptions(options: IndicatorOptions) {
        super.setIndicatorOptions(options)
        // Forwarded so that the drawer draws from the same options the view holds.
        mDrawerProxy.setIndicatorOptions(options)
    }

    fun setOrientation(orientation: Int) {
        mIndicatorOptions.orientation = orientation
    }

    fun setShowMaxCount(maxCount: Int) {
        // Read on each draw to decide whether the window and shift apply.
        this.maxCount = maxCount
    }
}
