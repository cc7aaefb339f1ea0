package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * Speaking ripple around a seat avatar: rings start at the image radius and spread outwards by the
 * wave width while fading out. While started and not paused a new ring starts every [delayMillis].
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /** Start time of each ring still on screen, oldest first. */
    private val waves = ArrayList<Long>()
    private var color = Color.WHITE
    private var imageRadius = 0
    private var waveWidth = SizeUtils.dp2px(16f)
    private var running = false
    private var lastWaveTime = 0L

    /** While true no new ring starts; the rings already out finish their spread. */
    var isPause = false

    var delayMillis = 500L

    fun setColor(color: Int) {
        this.color = color
        invalidate()
    }

    /** How far a ring spreads beyond the image, in dp. */
    fun setWidth(widthDp: Int) {
        waveWidth = SizeUtils.dp2px(widthDp.toFloat())
    }

    /** Radius in px of the image the rings start from. */
    fun setImageRadius(radius: Int) {
        imageRadius = radius
    }

    fun start() {
        if (running) return
        running = true
        postInvalidateOnAnimation()
    }

    fun stop() {
        running = false
    }

    fun clearWaves() {
        waves.clear()
        lastWaveTime = 0L
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
        clearWaves()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        if (running && !isPause && now - lastWaveTime >= delayMillis) {
            waves.add(now)
            lastWaveTime = now
        }
        val cx = width / 2f
        val cy = height / 2f
        val iterator = waves.iterator()
        while (iterator.hasNext()) {
            val progress = (now - iterator.next()).toFloat() / WAVE_DURATION
            if (progress >= 1f) {
                iterator.remove()
                continue
            }
            // Fades from the colour's own alpha to nothing as the ring reaches its full spread.
            paint.color = color
            paint.alpha = (Color.alpha(color) * (1f - progress)).toInt()
            canvas.drawCircle(cx, cy, imageRadius + waveWidth * progress, paint)
        }
        if (running || waves.isNotEmpty()) {
            postInvalidateOnAnimation()
        }
    }

    private companion object {
        const val WAVE_DURATION = 1500L
    }
}
