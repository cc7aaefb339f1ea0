/*
 * Picks item offsets by layout manager type and orientation. Vertical grids derive left and right
 * from the current column, and horizontal grids derive top and bottom from the position within the
 * span. Linear lists branch on first, last and middle positions. A StaggeredGridLayoutManager gets
 * no offsets here. The private constructor is reached only through Builder.instance.
 */
package com.lormetix.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class IntervalItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base implementation sets outRect to zero on all sides, so any side a branch leaves
        // alone stays 0.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // An adapter must be attached, or the !! throws.
        val size = parent.adapter!!.itemCount
        // GridLayoutManager is tested first because it is a subclass of LinearLayoutManager;
        // reversing the order would send grids into the list branch.
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = gridLayoutManager.spanCount //列数
            if (GridLayoutManager.VERTICAL == gridLayoutManager.orientation) {
                /*垂直*/if (spanCount == 1) {
                    if (position == 0) {
                        /*第一项*/
                        outRect[0, 0, 0] = 0
                    } else if (position == size - 1) {
                        /*最后一项*/
                        outRect[0, 0, 0] = 0
                    } else {
                        /*中间项*/
                        outRect[0, 0, 0] = 0
                    }
                } else {
                    val min = 0
                    val itemWidth = min / spanCount //子项总宽度
                    // Rows round up: 7 items in 3 spans give 7 / 3 + 1 = 3 rows, so rows - 1 is
                    // the index of the last row.
                    val rows = if (size % spanCount == 0) size / spanCount else size / spanCount + 1 //总行数
                    val currentRow = position / spanCount //当前item行位置
                    val currentColumn = position % spanCount //当前item列位置
                    // spanCount is above 1 here, so the divisor is never zero. With 3 spans and
                    // itemWidth w, columns 0, 1 and 2 get left 0, w/2 and 2*(w/2), and right takes
                    // the rest, so left plus right is w in every column.
                    val left = itemWidth / (spanCount - 1) * currentColumn
                    val right = itemWidth - left
                    if (currentRow == 0) {
                        /*第一行宫格*/
                        outRect[left, 0, right] = 0
                    } else if (currentRow == rows - 1) {
                        /*最后一行宫格*/
                        outRect[left, 0, right] = 0
                    } else {
                        /*中间行宫格*/
                        outRect[left, 0, right] = 0
                    }
                }
            } else if (GridLayoutManager.HORIZONTAL == gridLayoutManager.orientation) {
                /*水平*/
                if (spanCount == 1) {
                    if (position == 0) {
                        /*第一项*/
                        outRect[0, 0, 0] = 0
                    } else if (position == size - 1) {
                        /*最后一项*/
                        outRect[0, 0, 0] = 0
                    } else {
                        /*中间项*/
                        outRect[0, 0, 0] = 0
                    }
                } else {
                    // Unlike the vertical branch, rows here truncates instead of rounding up: 7
                    // items in 3 spans give 2.
                    val rows = size / spanCount //总行数
                    val columns = size % spanCount
                    val currentRow = position / spanCount //当前item行位置
                    // The column index is shifted by one, so with 3 spans position 0 gives 1 and
                    // position 2 gives 0.
                    val currentColumn = (position + 1) % spanCount
                    val min = 0
                    val itemWidth = min / spanCount //子项总宽度
                    val itemHeight = itemWidth / (spanCount - 1) //子项间隔
                    // top grows by the gap itemHeight for each step of position % spanCount, and
                    // bottom is itemWidth minus top, so the two always add up to itemWidth.
                    val top = position % spanCount * itemHeight
                    val bottom = itemWidth - top
                    when (currentColumn) {
                        // This sets left and right to 0 and passes top and bottom straight
                        // through.
                        0 ->                             /*第一列*/outRect[0, top, 0] = bottom

                        1 ->                             /*第二列*/outRect[0, top, 0] = bottom
                        else -> outRect[0, top, 0] = bottom
                    }
                }
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager
            // Lists branch on position 0 and then size - 1, so a one-item list takes the
            // first-item case.
            if (LinearLayoutManager.VERTICAL == linearLayoutManager.orientation) {
                /*垂直*/if (position == 0) {
                    /*第一项*/
                    outRect[0, 0, 0] = 0
                } else if (position == size - 1) {
                    /*最后一项*/
                    outRect[0, 0, 0] = 0
                } else {
                    /*中间项*/
                    outRect[0, 0, 0] = 0
                }
            } else if (LinearLayoutManager.HORIZONTAL == linearLayoutManager.orientation) {
                /*水平*/if (position == 0) {
                    /*第一项*/
                    outRect[0, 0, 0] = 0
                } else if (position == size - 1) {
                    /*最后一项*/
                    outRect[0, 0, 0] = 0
                } else {
                    /*中间项*/
                    outRect[0, 0, 0] = 0
                }
            }
        } else if (parent.layoutManager is StaggeredGridLayoutManager) {
            /*瀑布流暂未实现*/
        }
    }

    class Builder {

        val instance: IntervalItemDecoration = IntervalItemDecoration(this)
    }
}
