package com.pelbemex.module.group.widget.spannedgridlayoutmanager

import android.graphics.Rect
import java.util.NoSuchElementException
import spans.SpanSize

/**
 * Class responsible for tracking present rectangles and finding free spaces within the layout.
 * Tracker can find first free space for rectangle of given height and width and will
 * return a new rectangle of that size placed at the top-left corner of the free space.
 */
internal open class SpanRectTracker(
    val layoutManager: SpannedGridLayoutManager,
    val orientation: SpannedGridLayoutManager.Orientation,
) {
    // Orders rects along the layout's orientation
    val cellHelper = Comparator<Rect> { first, second ->
        if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
            // Vertical sorts row by row (top, then left). Horizontal sorts column by column (left,
            // then top).
            if (first.top == second.top) first.left - second.left else first.top - second.top
        } else {
            if (first.left == second.left) first.top - second.top else first.left - second.left
        }
    }

    val rowRects = mutableMapOf<Int, Rect>()
    val rectsByPosition = mutableMapOf<Int, Rect>()
    val freeRects = mutableListOf<Rect>()

    init {
        val spanCount = getSpanCount()
        // Starts with one free rect spanCount spans across and unbounded along the scroll axis.
        val rect = if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
            Rect(0, 0, spanCount, Int.MAX_VALUE)
        } else {
            Rect(0, 0, Int.MAX_VALUE, spanCount)
        }
        freeRects.add(rect)
    }

    /**
     * Returns the cached rect for the position if one exists. Otherwise places the span at the
     * top-left of the first free rect that fully holds it.
     */
    fun findOrPlaceRect(position: Int, span: SpanSize): Rect {
        var entry = rectsByPosition[position]
        if (entry == null) {
            var key: Rect? = null
            for (rect in freeRects) {
                val rect2 = Rect(rect.left, rect.top, rect.left + span.width, rect.top + span.height)
                if (rect.contains(rect2)) {
                    key = Rect(rect.left, rect.top, rect.left + span.width, rect.top + span.height)
                    break
                }
            }
            if (key != null) {
                entry = key
            } else throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
        return entry
    }

    fun getSpanCount(): Int {
        val length: Int
        val i: Int
        if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
            length = layoutManager.width - layoutManager.paddingLeft
            i = layoutManager.paddingRight
        } else {
            length = layoutManager.height - layoutManager.paddingTop
            i = layoutManager.paddingBottom
        }
        // Integer division drops the remainder. A width of 1080 with no padding and cellSize 216
        // gives 5 spans.
        return (length - i) / layoutManager.cellSize
    }
}
