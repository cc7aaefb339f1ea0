/*
 * Draws the text with a vertical gradient between two fixed colors by setting a LinearGradient
 * shader on the text paint. The listener is never removed, so every global layout pass rebuilds
 * the shader to match the current height.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {


    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) { init() }

    private fun init() {
        viewTreeObserver.addOnGlobalLayoutListener {
            // Zero width means the view has not been laid out yet; the gradient needs a real
            // height.
            if (width > 0) {
                val shader = LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    intArrayOf(0xfffff8d0.toInt(), 0xffffd000.toInt()),
                    null,
                    Shader.TileMode.CLAMP
                )
                paint.shader = shader
            }
        }
    }


}
