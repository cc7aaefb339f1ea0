/*
 * Gives a linear list one set of offsets for its first item, one for its last and one for all the
 * others, chosen from the view's layout position and the adapter's item count.
 */
package com.lormetix.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class IntervalLinearDecoration(
    top: Int = 0,
    bottom: Int = 0,
    left: Int = 0,
    right: Int = 0,
    firstTop: Int = 0,
    firstBottom: Int = bottom,
    firstLeft: Int = left,
    firstRight: Int = right,
    lastTop: Int = top,
    lastBottom: Int = 0,
    lastLeft: Int = left,
    lastRight: Int = right
) : RecyclerView.ItemDecoration() {
    private val top = top
    private val bottom = bottom
    private val left = left
    private val right = right
    private val topFirst = firstTop
    private val bottomFirst = firstBottom
    private val leftFirst = firstLeft
    private val rightFirst = firstRight
    private val topLast = lastTop
    private val bottomLast = lastBottom
    private val leftLast = lastLeft
    private val rightLast = lastRight
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Position 0 is tested first, so a single-item list gets the first-item offsets, not the
        // last.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = topFirst
            outRect.bottom = bottomFirst
            outRect.left = leftFirst
            outRect.right = rightFirst
        } else if (parent.getChildLayoutPosition(view) + 1 == parent.adapter?.itemCount) {
            outRect.top = topLast
            outRect.bottom = bottomLast
            outRect.left = leftLast
            outRect.right = rightLast
        } else {
            outRect.top = top
            outRect.bottom = bottom
            outRect.left = left
            outRect.right = right
        }
    }
}
