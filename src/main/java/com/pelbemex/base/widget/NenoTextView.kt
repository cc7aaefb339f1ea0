/*
 * Draws text with a moving colour gradient. A LinearGradient built from the current colour array
 * becomes the paint shader, and a main-dispatcher coroutine shifts its local matrix and
 * invalidates every 40 ms. init builds the gradient and matrix, then starts the loop through
 * checkJob; clean removes the shader, drops both and cancels the loop. Setup runs lazily from
 * onSizeChanged or onDraw while enabled, and a non-null mMatrix marks it as done.
 */
package com.pelbemex.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.exts.ContextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("AppCompatCustomView")
open class NenoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var mPaint: Paint? = null
    private var mLinearGradient: LinearGradient? = null
    private var mMatrix: Matrix? = null
    private var mTranslate = 0f
    private var mViewWidth = 0
    private var mViewHeight = 0

    /**
     * Holds the stops for VIP level 4. The first and last stops are the same resource, so repeated
     * tiles of the gradient join on one colour.
     */
    private val vip4ColorArr = intArrayOf(
        resources.getColor(ColorRes2.c_FFFF3969),
        resources.getColor(ColorRes2.c_FFAF2CFF),
        resources.getColor(ColorRes2.c_FFFF3969)
    )

    /**
     * Used for every enabled level other than 4. The stop list reads the same backwards, so tiles
     * join on the same colour here too.
     */
    private val vip5ColorArr = intArrayOf(
        resources.getColor(ColorRes2.c_FFFFE500),
        resources.getColor(ColorRes2.c_FFFF00B8),
        resources.getColor(ColorRes2.c_FF75D6FF),
        resources.getColor(ColorRes2.c_FF00FFB2),
        resources.getColor(ColorRes2.c_FF5ACEFF),
        resources.getColor(ColorRes2.c_FF00FFB2),
        resources.getColor(ColorRes2.c_FF75D6FF),
        resources.getColor(ColorRes2.c_FFFF00B8),
        resources.getColor(ColorRes2.c_FFFFE500)
    )
    /**
     * Holds the palette read by the next init call; showForCustom replaces it with the caller's
     * array.
     */
    private var colorArr = vip4ColorArr
    private var enable = true
    private var customMode = false
    /**
     * Uses the main dispatcher so the matrix and shader are only changed on the UI thread.
     */
    private var scope = CoroutineScope(Dispatchers.Main)
    private var drawJob: Job? = null

    init {
        initParameter()
    }

    private fun initParameter() {
    }

    private fun checkJob() {
        // Starts the loop only when the view is attached, the gradient exists, animation is
        // enabled and no live job runs, so loops never stack.
        if (isAttachedToWindow && mMatrix != null && enable && (drawJob == null || drawJob?.isActive == false)) {
            // Shift the gradient every 40 ms to animate it across the text
            drawJob = scope.launch(block = {
                repeat(Integer.MAX_VALUE) {
                    delay(40)
                    // Example: a 200 px wide view moves 200/50 = 4 px per tick, or 200/20 = 10 px
                    // in custom mode. The offset wraps to 0 once it exceeds 200 * 100 = 20000 px.
                    val factor = mViewWidth / (if (customMode) 20f else 50f)
                    if (mTranslate > mViewWidth * 100f) {
                        mTranslate = 0f
                    }
                    mTranslate += factor
                    mMatrix?.setTranslate(mTranslate, 0f)
                    mLinearGradient?.setLocalMatrix(mMatrix)
                    // Triggers onDraw, which draws the text with the shifted shader.
                    postInvalidate()
                }
                drawJob = null
                checkJob()
            })
        }
    }

    private fun clean() {
        mPaint?.shader = null
        mLinearGradient = null
        mMatrix = null
        mTranslate = 0f
        // Cancelling makes the job inactive, and checkJob treats an inactive job as absent, so a
        // later attach can start a fresh loop.
        drawJob?.cancel()
    }

    private fun init() {
        mPaint = getPaint()
        // Measures with an unspecified spec, so the text's natural width becomes the gradient
        // length.
        measure(0, 0)
        mViewWidth = measuredWidth
        mLinearGradient = LinearGradient(
            0f, 0f, mViewWidth.toFloat(), mViewHeight.toFloat(), colorArr, null,
            Shader.TileMode.REPEAT
        )
        mPaint?.shader = mLinearGradient
        mMatrix = Matrix()
        setTag(mMatrix)
        checkJob()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        checkJob()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clean()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // After clean, or before onSizeChanged has set things up, the first draw while enabled
        // rebuilds the gradient.
        if (enable && mMatrix == null) {
            init()
        }
    }

    /**
     * 使用onsizechanged初始化 避免重复进入
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Setup runs only while the recorded width is zero; later size changes keep the existing
        // gradient.
        if (mViewWidth == 0) {
            mViewWidth = measuredWidth
            mViewHeight = measuredHeight
            if (mViewWidth > 0 && enable) {
                init()
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Updates the width used for the per-tick step but does not rebuild the gradient.
        mViewWidth = measuredWidth;
    }

    fun releaseCustom() {
        // enable is cleared before clean so that onDraw does not rebuild the gradient.
        enable = false
        clean()
    }

    fun setEnable(enable: Boolean, vipLv: Int, defaultColor: Int = ColorRes2.white, isShowVipName: Boolean = true) {
        this.enable = enable
        // Removes the shader and picks a flat colour instead. Example: vipLv 2 with isShowVipName
        // true gives c_FF0094FF, while vipLv 4 or isShowVipName false gives defaultColor.
        if (!enable) {
            clean()
            setTextColor(
                if (isShowVipName) {
                    when (vipLv) {
                        1 -> ContextUtils.getColorRes(ColorRes2.c_FFF9BA7F)
                        2 -> ContextUtils.getColorRes(ColorRes2.c_FF0094FF)
                        3 -> ContextUtils.getColorRes(ColorRes2.c_FF39FFA0)
                        else -> ContextUtils.getColorRes(defaultColor)
                    }
                } else {
                    ContextUtils.getColorRes(defaultColor)
                }
            )
        } else {
            // init rebuilds the gradient at once, and checkJob starts no second loop while one is
            // still active.
            colorArr = if (vipLv == 4) vip4ColorArr else vip5ColorArr
            init()
        }
    }

    fun showForCustom(arrayColor: IntArray) {
        enable = true
        // Nothing here resets customMode, so later setEnable calls keep the faster step.
        customMode = true
        colorArr = arrayColor
        init()
    }

}
