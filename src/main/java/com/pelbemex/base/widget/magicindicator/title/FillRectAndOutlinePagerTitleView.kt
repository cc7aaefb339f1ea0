/*
 * Draws a pager tab title as a filled rounded rectangle, a rounded outline ring and centred
 * single-line text, each in a colour blended between a normal and a selected value. The navigator
 * calls onEnter and onLeave with a fraction as the tab scrolls towards or away from selection.
 * These two methods compute the three draw colours and invalidate, and onDraw paints with whatever
 * colours were last computed. onMeasure stores the text's bounds in mTextBounds first, and
 * measuring, drawing and the getContent* indicator anchors all read those bounds.
 */
package com.pelbemex.base.widget.magicindicator.title

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import kotlin.math.min

/**
 * desc: 可以draw背景色，然后再drawOutLine
 */
class FillRectAndOutlinePagerTitleView: View, IMeasurablePagerTitleView {
    /**
     * 内容文本距离两边的间距
     */
    private var mContentTextPadding = 0

    /**
     * 水平滑动方向：true：左到右滑动 false：右到左滑动
     */
    private var mLeftToRight = false

    /**
     * 未选中或还未到达选中时的显示的文本
     */
    private var mNormalTextColor = 0

    /**
     * 选中或还未到达未选中时显示的文本
     */
    private var mSelectedTextColor = 0

    /**
     * 选中或还未到达未选中时显示的多边形区域
     */
    private var mSelectedRectShapeColor = 0

    /**
     * 未选中或还未到达选中时显示的多边形区域
     */
    private var mNormalRectShapeColor = 0

    /**
     * 选中或还未到达未选中时显示的边框
     */
    private var mSelectedOutlineShapeColor = 0

    /**
     * 未选中或还未到达选中时显示的边框
     */
    private var mNormalOutlineShapeColor = 0

    /**
     * Compared with the current width in onDraw to decide whether outlinePath is rebuilt.
     */
    private var tempWidth = 0f
    /**
     * 用于判断绘制路径
     */
    private var tempHeight = 0f

    /**
     * 绘制边框的宽度
     */
    private var strokeWidth = 0f

    /**
     * 绘制圆角
     */
    private var radius = 0f

    /**
     * Extra pixels added to the measured width but left out of the painted shapes and of text
     * centring, so they stay blank at the right edge of the view.
     */
    private var marginSpace = 0f

    private var mText: String = ""

    /**
     * Holds an outer rounded rect and an inner one inset by strokeWidth, wound in opposite
     * directions; with the path's default winding fill, only the ring between them is painted.
     */
    private var outlinePath = Path()

    /**
     * Shared by the fill, outline and text steps; each step sets its own colour before drawing,
     * and the text size and typeface set here also decide the measured bounds.
     */
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DEV_KERN_TEXT_FLAG)

    /**
     * Tight pixel bounds of mText, refreshed only in onMeasure; after setText they still describe
     * the old text until the next measure pass.
     */
    private val mTextBounds = Rect()

    /**
     * These three are initialised while every colour field is still 0, so until onEnter or onLeave
     * runs the view draws with colour 0, which is fully transparent.
     */
    private var drawTextColor = mNormalTextColor

    private var drawShapeStrokeColor = mSelectedOutlineShapeColor

    private var drawShapeFillColor = mSelectedRectShapeColor

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * 高度：文本高度+paddingTop+paddingBottom
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightVal = MeasureSpec.getSize(heightMeasureSpec)
        var height: Int
        when (heightMode) {
            MeasureSpec.EXACTLY -> height = heightVal
            MeasureSpec.AT_MOST -> {
                // In AT_MOST mode the height is text height plus vertical padding, capped at the
                // parent's limit: text 30 with limit 40 gives 30, and with limit 20 gives 20.
                val mHeight = mTextBounds.height() + paddingTop + paddingBottom
                height = min(mHeight.toDouble(), heightVal.toDouble()).toInt()
            }

            else -> {
                height = mTextBounds.height() + paddingTop + paddingBottom
            }
        }
        return height
    }

    /**
     * 宽度：文本宽度+paddingLeft+paddingRight+间距
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthVal = MeasureSpec.getSize(widthMeasureSpec)
        val width: Int
        when (widthMode) {
            MeasureSpec.EXACTLY -> width = widthVal
            MeasureSpec.AT_MOST -> {
                val mWidth = mTextBounds.width() + paddingLeft + paddingRight
                width = min(mWidth.toDouble(), widthVal.toDouble()).toInt()
            }

            else -> {
                width = mTextBounds.width() + paddingLeft + paddingRight
            }
        }
        // marginSpace is added after the mode is chosen, so even an EXACTLY or capped width grows
        // by it: EXACTLY 100 with marginSpace 12.7 gives 112, because toInt truncates.
        return width + marginSpace.toInt()
    }

    /**
     * Top and bottom use the full font box (bottom minus top) centred on the view height, in the
     * view's own coordinates: height 60 with a 24 px box gives top 18 and bottom 42.
     */
    override fun getContentBottom(): Int {
        val metrics = mPaint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    /**
     * Left and right add the view's left, so they are in parent coordinates, and they centre the
     * text bounds on the full width, marginSpace included: left 200, width 100, text 41 gives 230
     * and 270 after integer division.
     */
    override fun getContentLeft(): Int {
        val contentWidth = mTextBounds.width()
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentRight(): Int {
        val contentWidth = mTextBounds.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = mPaint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()


        val width = width.toFloat()
        val height = height.toFloat()

        canvas.restore()

        // 先绘制多边形矩形背景
        var rectSaveId = canvas.save()
        try {
            mPaint.color = drawShapeFillColor
            mPaint.style = Paint.Style.FILL
            // The fill covers only 0 to width minus marginSpace.
            canvas.drawRoundRect(0f, 0f, width - marginSpace, height, radius, radius, mPaint)
        } finally {
            canvas.restoreToCount(rectSaveId)
        }


        // 再绘制多边形边框
        // 外框与反向的内框相隔边框宽度，两者之间的区域即为边框
        if (width != tempWidth || height != tempHeight) {
            mPaint.color = drawShapeStrokeColor
            val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            val updateWidth = width - marginSpace
            outlinePath.reset()
            outlinePath.addRoundRect(0f, 0f, updateWidth, height, radii, Path.Direction.CW)
            val widthPadding = this.strokeWidth
            outlinePath.addRoundRect(
                0f + widthPadding,
                0f + widthPadding,
                updateWidth - widthPadding,
                height - widthPadding,
                radii,
                Path.Direction.CCW
            )
        }
        // Drawn in the stroke colour; the paint style is still FILL from the background step, so
        // the enclosed ring is filled rather than stroked.
        canvas.drawPath(outlinePath, mPaint)


        // 再绘制文本
        rectSaveId = canvas.save()
        try {
            // Centres the text in the painted area: width 112, marginSpace 12 and text width 60
            // give x 20. The baseline puts the middle of the font box at the view's centre: height
            // 60, top -20 and bottom 5 give 30 + 12.5 - 5 = 37.5.
            val textStartX = (width - marginSpace - mTextBounds.width()) / 2
            val metrics = mPaint.fontMetrics
            val fontTotalHeight = metrics.bottom - metrics.top
            val offY = fontTotalHeight / 2 - metrics.bottom
            val newY = height / 2 + offY
            mPaint.color = drawTextColor
            canvas.drawText(mText, 0, mText.length, textStartX, newY, mPaint)
        } finally {
            canvas.restoreToCount(rectSaveId)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // An enterPercent of 0 gives the normal colours and 1 gives the selected ones; onLeave
        // blends the same pairs in the reverse direction.
        drawTextColor = ArgbEvaluatorHolder.eval(enterPercent, mNormalTextColor, mSelectedTextColor)
        drawShapeFillColor =
            ArgbEvaluatorHolder.eval(enterPercent, mNormalRectShapeColor, mSelectedRectShapeColor)
        drawShapeStrokeColor =
            ArgbEvaluatorHolder.eval(enterPercent, mNormalOutlineShapeColor, mSelectedOutlineShapeColor)
        mLeftToRight = leftToRight
        invalidate()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        drawTextColor = ArgbEvaluatorHolder.eval(leavePercent, mSelectedTextColor, mNormalTextColor)
        drawShapeFillColor =
            ArgbEvaluatorHolder.eval(leavePercent, mSelectedRectShapeColor, mNormalRectShapeColor)
        drawShapeStrokeColor =
            ArgbEvaluatorHolder.eval(leavePercent, mSelectedOutlineShapeColor, mNormalOutlineShapeColor)
        mLeftToRight = !leftToRight
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The bounds are refreshed before either size is computed; the setters call only
        // invalidate, so text, size or typeface changes reach the layout only on a later measure
        // pass.
        mPaint.getTextBounds(mText, 0, mText.length, mTextBounds)
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onSelected(index: Int, totalCount: Int) {
    }

    fun setContentTextPadding(contentTextPadding: Int) {
        mContentTextPadding = contentTextPadding
        // Sets only the left and right padding, which go into the measured width, and resets the
        // top and bottom padding to 0.
        setPadding(contentTextPadding, 0, contentTextPadding, 0)
    }

    fun setMarginSpace(marginSpace: Float) {
        this.marginSpace = marginSpace
        invalidate()
    }

    /**
     * The colour setters only store the blend endpoints; the drawn colours change at the next
     * onEnter or onLeave.
     */
    fun setNormalOutlineShapeColor(normalOutlineShapeColor: Int) {
        this.mNormalOutlineShapeColor = normalOutlineShapeColor
        invalidate()
    }

    fun setNormalShapeColor(normalShapeColor: Int) {
        mNormalRectShapeColor = normalShapeColor
        invalidate()
    }

    fun setNormalTextColor(textColor: Int) {
        mNormalTextColor = textColor
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    fun setSelectedOutlineShapeColor(outlineShapeColor: Int) {
        this.mSelectedOutlineShapeColor = outlineShapeColor
        invalidate()
    }

    fun setSelectedShapeColor(clipColor: Int) {
        mSelectedRectShapeColor = clipColor
        invalidate()
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        mSelectedTextColor = selectedTextColor
        invalidate()
    }

    /**
     * This is the inset of the inner rounded rect, so it sets the thickness of the outline ring.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        invalidate()
    }

    fun setText(text: String) {
        mText = text
        invalidate()
    }

    fun setTextSize(textSize: Float) {
        mPaint.textSize = textSize
        invalidate()
    }

    fun setTypeFace(typeface: Typeface) {
        mPaint.typeface = typeface
        invalidate()
    }
}
