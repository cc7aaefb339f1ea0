/*
 * Draws a row of per-page icons supplied by a NormalBitmapCreator, a spacer image in each gap, and
 * a selected image that slides along the row by the current position plus the slide progress. Each
 * onDraw first lets rotateCanvas orient the canvas and refresh cached copies of the selected image
 * and the page icons. It then lays out equal slots, each as wide as the selected image plus the
 * gap, and scrolls the row when it is wider than the view. The slot rectangles recorded while
 * drawing, together with the scroll offset in transitionX, are what a tap is matched against to
 * report a page index to the creator. Sizes, measuring and slots only become meaningful once
 * setIndicatorDrawable has supplied the images.
 */
package com.pelbemex.base.widget.indicator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.zhpan.indicator.base.BaseIndicatorView

import kotlin.math.abs
import com.blankj.utilcode.util.ScreenUtils

class MedalIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {
    private var mCheckedBitmap // 被选中的图片
            : Bitmap? = null
    /**
     * Copy of mCheckedBitmap rebuilt in rotateCanvas and turned 180 degrees when orientation is 3,
     * so it reads upright on the flipped canvas; onDraw draws this copy, not mCheckedBitmap.
     */
    private var mDrawCheckedBitmap: Bitmap? = null
    private var spaceBitmap: Bitmap? = null // 间隙的图片
    /**
     * Source of the per-page icons and receiver of taps; it is destroyed and dropped on detach, so
     * it must be set again after reattaching.
     */
    private var normalBitmapCreator: NormalBitmapCreator? = null

    private var mCheckedBitmapWidth // 被选中图片宽度
            = 0
    private var mCheckedBitmapHeight // 被选中图片高度
            = 0

    private var mSpaceBitmapWidth // 间隙图片宽度
            = 0
    private var mSpaceBitmapHeight // 间隙图片高度
            = 0

    private var mIndicatorPadding // 指示器间距
            = 0

    /**
     * Set when new images arrive so the next rotateCanvas rebuilds the cached copies even if the
     * orientation has not changed; rotateCanvas resets it.
     */
    private var forceUpdate = false

    /**
     * Returns the icon for each page (a null result leaves that slot without an icon) and receives
     * the page index of a tapped slot.
     */
    interface NormalBitmapCreator {
        fun getBitmap(position: Int): Bitmap?
        fun destroy()
        fun onClick(index: Int)
    }


    /**
     * Hit rectangle of each drawn slot in unscrolled row coordinates, keyed by page index; onDraw
     * fills it and the tap handler reads it.
     */
    private val indexRectFMap = mutableMapOf<Int, RectF>()
    /**
     * Per-page icon copies transformed by matrix; drawNormalKeyMap holds the toString of the
     * source each copy was made from, so a page is recopied only when that string changes or the
     * key map is cleared.
     */
    private val drawNormalBitmapMap = mutableMapOf<Int, Bitmap>()
    private val drawNormalKeyMap = mutableMapOf<Int, String>()
    /**
     * Screen width read once at construction; it caps the measured width and sets how far the
     * selected image may move before the row starts scrolling.
     */
    private val maxWidth = ScreenUtils.getScreenWidth()
    private val matrix = Matrix()
    /**
     * Whether the cached copies were last built for the flipped orientation; null before the first
     * draw, so the first draw always builds them.
     */
    private var rtl: Boolean? = null
    /**
     * Horizontal scroll applied in onDraw, zero or negative; the tap handler adds its magnitude
     * back to map screen x to row x.
     */
    private var transitionX = 0f

    /**
     * A null image, such as a page without an icon or images not yet set, is skipped.
     */
    private fun drawIcon(canvas: Canvas, x: Int, y: Int, bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        canvas.drawBitmap(bitmap, x.toFloat(), y.toFloat(), null)
    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap; returns null when
     * the resource resolves to no drawable.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        if (drawable != null) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * 设置指示器样式图片
     *
     * @param checkedDrawable 被选中的图片
     * @param spaceDrawable   图标间隙的图片
     */
    fun setIndicatorDrawable(@DrawableRes checkedDrawable: Int, @DrawableRes spaceDrawable: Int): MedalIndicator {
        mCheckedBitmap = BitmapFactory.decodeResource(resources, checkedDrawable)
        spaceBitmap = BitmapFactory.decodeResource(resources, spaceDrawable)
        mCheckedBitmap = getBitmapFromVectorDrawable(context, checkedDrawable)
        spaceBitmap = getBitmapFromVectorDrawable(context, spaceDrawable)
        // Sizes are cached here for measuring and layout, and the flag makes the next draw recopy
        // the selected image.
        forceUpdate = true
        initIconSize()
        postInvalidate()
        return this
    }

    /**
     * 初始化图片大小
     */
    private fun initIconSize() {
        if (mCheckedBitmap != null) {
            mCheckedBitmapWidth = mCheckedBitmap!!.width
            mCheckedBitmapHeight = mCheckedBitmap!!. height
        }
        if (spaceBitmap != null) {
            mSpaceBitmapWidth = spaceBitmap!!.width
            mSpaceBitmapHeight = spaceBitmap!!.height
        }
    }



    /**
     * 设置指示器间隔
     *
     * @param padding 指示器间隔
     */
    fun setIndicatorGap(padding: Int): MedalIndicator {
        // Negative gaps are ignored and leave the previous value in place.
        if (padding >= 0) {
            mIndicatorPadding = padding
            postInvalidate()
        }
        return this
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

        // For the flipped orientation the copies are rotated 180 degrees to cancel the canvas
        // rotation above; otherwise an identity matrix makes plain copies. Both branches run only
        // when the orientation changes or forceUpdate is set.
        if (mIndicatorOptions.orientation == 3) {
            if (rtl != true || forceUpdate) {
                rtl = true
                // Clearing the keys forces every page icon to be recopied with the new matrix in
                // the loop below.
                drawNormalKeyMap.clear()
                matrix.reset()
                matrix.postRotate(180f, width / 2f, height / 2f)
                mCheckedBitmap?.let {
                    mDrawCheckedBitmap = Bitmap.createBitmap(
                        it,
                        0,
                        0,
                        it.width,
                        it.height,
                        matrix, true
                    )
                }
                forceUpdate = false
            }

        } else {
            if (rtl != false || forceUpdate) {
                rtl = false
                drawNormalKeyMap.clear()
                matrix.reset()
                mCheckedBitmap?.let {
                    mDrawCheckedBitmap = Bitmap.createBitmap(
                        it,
                        0,
                        0,
                        it.width,
                        it.height,
                        matrix, true
                    )
                }
                forceUpdate = false
            }
        }

        // Asks the creator for every page on each draw, but copies an icon only when its key
        // differs from the cached one.
        for (i in 0 until pageSize) {
            val bitmap = normalBitmapCreator?.getBitmap(i)
            bitmap?.let {
                val key = bitmap.toString()
                if (drawNormalKeyMap[i] != key) {
                    drawNormalKeyMap[i] = key
                    drawNormalBitmapMap[i] = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                    )
                }
            }

        }
    }

    private lateinit var gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down is needed for the detector to go on and report the tap.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val iterator = indexRectFMap.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // The first slot whose rectangle holds the tap wins, and its page index goes
                    // to the creator.
                    if (next.value.contains(e.x + abs(transitionX), e.y)) {
                        normalBitmapCreator?.onClick(next.key)
                        break
                    }
                }
                return true
            }
        })
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // All touches go to the gesture detector alone, so the view reacts only to single taps on
        // slots.
        return gestureDetector.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        mIndicatorOptions.slideMode = 2
        super.onDraw(canvas)
        // The rotation and the refreshed caches must be in place before the slots below are drawn.
        rotateCanvas(canvas)
        val pageSize = pageSize
        if (pageSize > 0) {
            val strokeWidth = mIndicatorOptions.slideProgress
            val position = currentPosition


            // Example: 12 pages, a selected width of 100 and a gap of 20 give 1420; with a
            // measured width of 1080, dif is 340.
            val allWidth =
                mCheckedBitmapWidth * pageSize + mIndicatorPadding * (pageSize - 1)
            if (allWidth > measuredWidth) {
                val dif = allWidth - measuredWidth
                // Slots that fit in half the screen, such as 1080 / 120 / 2 = 4. Past that many,
                // the row scrolls so the selected image stays near the middle: position 6 with
                // progress 0.5 gives -(2.5 * 120) = -300.
                val max = maxWidth / (mCheckedBitmapWidth + mIndicatorPadding) / 2
                transitionX = if ((position + strokeWidth) > max) {
                    (-(position + strokeWidth - max) * (mCheckedBitmapWidth + mIndicatorPadding)).toFloat()
                } else {
                    0f
                }
                // Caps the scroll so the last slot ends at the view's right edge.
                if ((abs(transitionX)) > dif) {
                    transitionX = -dif.toFloat()
                }
                canvas.translate(transitionX, 0f)
            }

            for (i in 1 until pageSize + 1) {
                var bitmapWidth = 0
                var bitmapHeight = 0
                val index = i - 1
                val bitmap = drawNormalBitmapMap[index]
                if (bitmap != null) {
                    bitmapWidth = bitmap.width
                    bitmapHeight = bitmap.height
                }
                // Icons and the selected image are centred vertically on the view's middle; the
                // spacer's top sits half its height below it.
                val checkStartY = measuredHeight / 2 - mCheckedBitmapHeight / 2
                val normalStartY = measuredHeight / 2 - bitmapHeight / 2
                val bigStartY = measuredHeight / 2
                val centerSpacingY = bigStartY + mSpaceBitmapHeight / 2
                val x: Int
                val checkedX: Int
                val leftSpacingX: Int
                // Every branch gives x = index * (selected width + gap), for example index 2: 1 *
                // w + 2 * gap + w = 2 * (w + gap).
                if (index < position) {
                    x = index * (mCheckedBitmapWidth + mIndicatorPadding)
                    checkedX = x + mCheckedBitmapWidth / 2 - bitmapWidth / 2
                    // Centres the spacer horizontally in the middle of the gap that follows this
                    // slot.
                    leftSpacingX = x + mCheckedBitmapWidth - mSpaceBitmapWidth / 2 + mIndicatorPadding / 2
                } else if (index == position) {
                    x = index * (mCheckedBitmapWidth + mIndicatorPadding)
                    checkedX = x + mCheckedBitmapWidth / 2 - bitmapWidth / 2
                    leftSpacingX = x + mCheckedBitmapWidth - mSpaceBitmapWidth / 2 + mIndicatorPadding / 2
                } else {
                    x = (i - 2) * mCheckedBitmapWidth + index * mIndicatorPadding + mCheckedBitmapWidth
                    checkedX = x + mCheckedBitmapWidth / 2 - bitmapWidth / 2
                    leftSpacingX = x + mCheckedBitmapWidth - mSpaceBitmapWidth / 2 + mIndicatorPadding / 2
                }
                // Spacers are drawn only between slots, so the last slot gets none.
                if (i != pageSize) {
                    drawIcon(canvas, leftSpacingX, centerSpacingY, spaceBitmap)
                }
                bitmap?.let {
                    var drawIndex = index
                    // On the flipped canvas this slot appears at the mirrored screen position, so
                    // its rectangle is stored under the mirrored page index.
                    if (rtl == true) {
                        drawIndex = pageSize - 1 - index
                    }
                    var rectF = indexRectFMap[drawIndex]
                    if (rectF == null) {
                        rectF = RectF()
                        indexRectFMap[drawIndex] = rectF
                    }
                    // The hit area spans the full selected-image slot, not just the icon's own
                    // size.
                    rectF.set(x.toFloat(), checkStartY.toFloat(), (x + mCheckedBitmapWidth).toFloat(), (checkStartY + mCheckedBitmapHeight).toFloat())
                }
                drawIcon(canvas, checkedX, normalStartY, bitmap)
            }
            // Example: position 2, progress 0.25, width 100 and gap 20 give 240 + 30 = 270.
            val startX = position * (mCheckedBitmapWidth + mIndicatorPadding) +
                    ((mCheckedBitmapWidth + mIndicatorPadding) * strokeWidth).toInt()
            drawIcon(
                canvas, startX, measuredHeight / 2 - mCheckedBitmapHeight / 2,
                mDrawCheckedBitmap
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        normalBitmapCreator?.destroy()
        normalBitmapCreator = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height comes from the selected image alone; width is the whole row capped at screen
        // width, for example 5 pages give 5 * 100 + 4 * 20 = 580.
        val measureHeight = mCheckedBitmapHeight
        var measureWidth = mCheckedBitmapWidth * pageSize + mIndicatorPadding * (pageSize - 1)
        if (measureWidth > maxWidth) {
            measureWidth = maxWidth
        }
        setMeasuredDimension(measureWidth, measureHeight)
    }

    fun setNormalBitmapCreator(creator: NormalBitmapCreator) {
        normalBitmapCreator = creator
    }
}
