/*
 * Scrolls only along the vertical axis. The vector points up when the target lies before the
 * manager's first visible position and down otherwise, and the target snaps to the start edge.
 * With no children it returns null.
 */
package com.pelbemex.module.group.widget.spannedgridlayoutmanager

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearSmoothScroller

internal class SmoothScroller(val manager: SpannedGridLayoutManager, context: Context) : LinearSmoothScroller(context) {

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) {
            return null
        }
        val direction = if (targetPosition < manager.firstVisiblePosition()) -1 else 1
        return PointF(0f, direction.toFloat())
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
