/*
 * Paints a TextView's text with a vertical linear gradient by setting a shader on its paint, which
 * stays until replaced.
 */
package com.pelbemex.base.utils

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.widget.TextView

object GradientUtils {

    fun applyGradient(textView: TextView?, colorArray: IntArray?, stopsArray: FloatArray?) {
        if (textView == null || textView.context == null) {
            return
        }
        val text = textView.text.toString()
        val textPaint = textView.paint
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        val paintWidth = bounds.width().toFloat()
        // The gradient runs from y 0 to y textSize and CLAMP extends the end colours beyond;
        // colorArray must be non-null, while null stops spread colours evenly.
        val shader = LinearGradient(
            0F, 0F, 0F,
            textView.textSize, colorArray!!, stopsArray, Shader.TileMode.CLAMP
        )
        textPaint.shader = shader
        textView.invalidate()
    }
}
