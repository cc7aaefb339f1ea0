package com.pelbemex.lib.gui.light

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * The overlay of a HighLight: a dim layer with the targets' shapes cut out, and the tip layouts
 * of the targets on top.
 */
@SuppressLint("ViewConstructor")
class HightLightView(
    context: Context,
    private val highLight: HighLight,
    private val targets: List<HighLight.TargetInfo>
) : FrameLayout(context) {

    private val maskColor = 0xCC000000.toInt()
    private val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    private var lightBitmap: Bitmap? = null

    /** Targets still to show in step mode. */
    private var nextIndex = 0

    /** The targets whose lit area and tip are shown now. */
    private val shown = ArrayList<HighLight.TargetInfo>()

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** Shows every target at once. */
    fun addAllTips() {
        shown.clear()
        removeAllViews()
        targets.forEach { addTip(it) }
        refresh()
    }

    /**
     * Step mode: shows the next target alone and reports it to the next callback; past the last
     * target the overlay is removed.
     */
    fun addViewForTip() {
        if (nextIndex >= targets.size) {
            highLight.remove()
            return
        }
        val target = targets[nextIndex++]
        shown.clear()
        removeAllViews()
        val tip = addTip(target)
        refresh()
        highLight.nextCallback?.onNext(this, target.view, tip)
    }

    private fun addTip(target: HighLight.TargetInfo): View? {
        shown.add(target)
        if (target.tipLayoutId == 0) return null
        val tip = LayoutInflater.from(context).inflate(target.tipLayoutId, this, false)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        target.callback?.onPosition(RectF(target.rect), params)
        addView(tip, params)
        return tip
    }

    /** Redraws the lit areas from the targets' current bounds. */
    fun refresh() {
        lightBitmap = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        lightBitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return
        val bitmap = lightBitmap ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { lights ->
            shown.forEach { target ->
                // The shape may inset the rect in place, so it draws on a copy.
                val spec = HighLight.TargetInfo(RectF(target.rect), target.tipLayoutId, target.callback, target.shape, target.view)
                val shape = target.shape
                if (shape != null) shape.draw(lights, spec) else Canvas(lights).drawRect(spec.rect, Paint())
            }
            lightBitmap = lights
        }
        canvas.drawColor(maskColor)
        canvas.drawBitmap(bitmap, 0f, 0f, cutPaint)
    }
}
