/*
 * Draws a bitmap and then a diagonal gradient band over it, composited so the band shows only on
 * the bitmap's non-transparent pixels. The gradient is built once from the config's angle, width
 * and colors. The shineOffset value is set from outside, and draw shifts the gradient by it, so
 * changing the offset sweeps the band across the image.
 */
package app.ui.shine

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 闪光效果Drawable
 */
class ShineDrawable(
    resources: Resources,
    bitmap: Bitmap,
    config: ShiningConfig = ShiningConfig()
) : BitmapDrawable(resources, bitmap) {

    val shineColors: IntArray = config.shineColors.toIntArray()
    val shineWidth: Float = config.shineWidth
    val animDuration: Long = config.animDuration
    
    val shinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val matrix: Matrix = Matrix()
    val xfermode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    
    /**
     * 1 is Android's right-to-left layout direction; in that case the band starts on the other
     * side.
     */
    val isRtl: Boolean = resources.configuration.layoutDirection == 1
    /**
     * The sweep length is the bitmap's diagonal, so the band can cross the whole image at any
     * angle; for example, a 300x400 bitmap gives 500.
     */
    private val diagonal: Float = sqrt(
        (bitmap.height * bitmap.height + bitmap.width * bitmap.width).toDouble()
    ).toFloat()

    val gradient: LinearGradient = run {
        val cosX = cos(Math.toRadians(config.angle.toDouble()))
        val sinY = sin(Math.toRadians(config.angle.toDouble()))
        
        LinearGradient(
            if (isRtl) cosX.toFloat() * shineWidth else -shineWidth * cosX.toFloat(),
            -shineWidth * sinY.toFloat(),
            0f,
            0f,
            shineColors,
            config.shinePosition?.toFloatArray(),
            Shader.TileMode.CLAMP
        )
    }
    
    /**
     * Both ends lie one band width past an edge, so the band starts and finishes fully off the
     * image. With diagonal 500 and width 200, a left-to-right sweep runs from -200 to 700.
     */
    val startOffset: Float = if (isRtl) {
        diagonal + shineWidth
    } else {
        0f - shineWidth
    }
    
    val endOffset: Float = if (isRtl) {
        0f - shineWidth
    } else {
        diagonal + shineWidth
    }

    var shineOffset: Float = 0f
    var animator: ValueAnimator? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // An offscreen layer makes SRC_IN blend the gradient only with the bitmap redrawn inside
        // it, not with whatever is already on the canvas.
        val saveCount = canvas.saveLayerAlpha(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), 255)

        canvas.drawBitmap(bitmap, 0f, 0f, shinePaint)

        // In left-to-right layouts, an offset equal to startOffset gives a translation of 0.
        val translate = shineOffset - startOffset + (if (isRtl) shineWidth else 0f)
        matrix.setTranslate(translate, 0f)
        gradient.setLocalMatrix(matrix)
        shinePaint.setShader(gradient)
        shinePaint.setXfermode(xfermode)
        canvas.drawRect(bounds, shinePaint)

        // The shader and xfermode are reset so the paint draws the bitmap plainly again on the
        // next frame.
        shinePaint.setXfermode(null)
        shinePaint.setShader(null)
        canvas.restoreToCount(saveCount)
    }
}
