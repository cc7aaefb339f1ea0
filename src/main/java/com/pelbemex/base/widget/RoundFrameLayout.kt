/*
 * Clips a FrameLayout's children to a rounded rectangle whose corners are sized by DimenRes2.dp10.
 * The path is rebuilt in onSizeChanged and applied in dispatchDraw.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.getDimenPixelSize

class RoundFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val path = Path()

    private val rect = RectF()

    override fun dispatchDraw(canvas: Canvas) {
        // Saving before the clip and restoring after keeps the clip from affecting any drawing
        // that follows the children.
        val saveCount = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reset first so the old rectangle does not stay in the path after a resize.
        path.reset()
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        val dp = getDimenPixelSize(DimenRes2.dp10).toFloat()
        val rxy = dp

        path.addRoundRect(rect, rxy, rxy, Path.Direction.CW)

        path.close()
    }
}
