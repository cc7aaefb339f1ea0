/*
 * Draws filled horizontal bars under the items of a RecyclerView. getItemOffsets reserves the
 * bar's height below each qualifying item, and onDraw paints a rectangle of the same height into
 * that space. Both decide through hasLine by adapter position, so the reserved gap and the painted
 * bar agree. The paint is built once from the colour passed in.
 */
package com.lormetix.divider

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [mDividerHeight] pixels under each item of a vertical list, inset by the left and
 * right paddings. The last item gets one only while [mShowLastLine] is set.
 */
class LinearDividerDecoration(
    private val mDividerHeight: Int,
    private val mPaddingLeft: Int,
    private val mPaddingRight: Int,
    mColor: Int,
    private var mShowLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = mColor
        style = Paint.Style.FILL
    }

    /** Holds the values for the constructor: resources, show last line, paddings, color. */
    class a_2(context: Context) {
        @JvmField
        val a: Resources = context.resources
        @JvmField
        var b: Boolean = true
        @JvmField
        var c: Int = 0
        @JvmField
        var d: Int = 0
        @JvmField
        var e: Int = 0
    }

    private fun hasLine(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items and the last line off, positions 0 to 3 qualify and 4 does not. A missing
        // adapter counts as 0 items, so no position qualifies unless the last line is shown.
        return mShowLastLine || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasLine(parent.getChildAdapterPosition(view), parent)) {
            outRect.set(0, 0, 0, mDividerHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + mPaddingLeft
        val right = parent.width - parent.paddingRight - mPaddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(parent.getChildAdapterPosition(child), parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts at the child's bottom plus its bottom margin and adds translationY, so the
            // bar follows an item that is being animated.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + mDividerHeight).toFloat(), mPaint)
        }
    }
}
