/*
 * Draws this view only inside a rounded ring of set thickness. Styled attributes give the stroke
 * width and corner radius at construction. Each draw clips the canvas to a path made of an outer
 * clockwise rounded rectangle and an inset counter-clockwise one, then runs the normal drawing.
 * Under the path's default non-zero winding fill, the opposite directions cancel inside the inner
 * loop, so only the band between the two loops survives.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.Styleable

class OutlineView : View {
    private var radius = 0
    private var strokeWidth = 0

    private var tempWidth = 0;
    private var tempHeight = 0;

    private var outlinePath: Path = Path()

    constructor(context: Context) : super(context) {
        init(context, null, 0, DialogStyle.OutlineViewDefault);
    }

    /**
     * Reads both sizes in pixels, falling back to 0 for each. Every constructor routes here, using
     * DialogStyle.OutlineViewDefault as the default style unless a style resource is passed in.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val ta = context.obtainStyledAttributes(attrs, Styleable.OutlineView, defStyleAttr, defStyleRes);
        strokeWidth = ta.getDimensionPixelSize(Styleable.OutlineView_strokeWidth, 0);
        radius = ta.getDimensionPixelSize(Styleable.OutlineView_strokeRadius, 0);
        ta.recycle();
    }

    override fun draw(canvas: Canvas) {
        val width = width;
        val height = height;
        // The path is rebuilt whenever the size differs from tempWidth/tempHeight. Example: a
        // 100x50 view with strokeWidth 4 gets an inner loop spanning 4..96 by 4..46, leaving a
        // 4-pixel band. With strokeWidth 0 the two loops coincide and cancel, so nothing is drawn.
        if (width != tempWidth || height != tempHeight) {
            val radii0 = radius.toFloat()
            val radii = floatArrayOf(radii0, radii0, radii0, radii0, radii0, radii0, radii0, radii0)
            outlinePath.reset()
            // 外圈顺时针、内圈逆时针，裁剪后只保留描边区域
            outlinePath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radii, Path.Direction.CW);
            outlinePath.addRoundRect(strokeWidth.toFloat(), strokeWidth.toFloat(), width.toFloat() - strokeWidth, height.toFloat() - strokeWidth, radii, Path.Direction.CCW)
        }
        canvas.clipPath(outlinePath);
        super.draw(canvas);
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0, DialogStyle.OutlineViewDefault);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, DialogStyle.OutlineViewDefault);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes);
    }
}
