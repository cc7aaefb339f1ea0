/*
 * Spaces the items of a list laid out lineCount per row. getItemOffsets finds a view's row and
 * column from its layout position and the adapter's item count. It gives every row but the last a
 * bottom gap of divider, and splits divider between items that sit side by side. Instances come
 * only from Builder, whose instance property passes the builder to the private constructor.
 */
package com.lormetix.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用item分割线decoration
 * @property divider Int 两个item之间的间距
 * @property lineCount Int 一行item的个数
 */
class BaseItemDecoration private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {
    private val divider = builder.divider
    private val lineCount = builder.lineCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 1、设置bottom
        // 获取适配器
        val adapter = parent.adapter
        // With no adapter, or with lineCount 0, the row arithmetic below is skipped, so it cannot
        // divide by zero; lineCount 0 also returns before the sides are set.
        if (adapter == null || lineCount == 0) {
            outRect.bottom = 0
        } else {
            // 获取item总个数
            val itemCount = parent.adapter!!.itemCount
            // 获取当前item位置
            val pos = parent.getChildLayoutPosition(view) + 1
            // 计算列表x行y列的行数,比如13个元素，6列，需要3行  ( (13-1)/6 )+ 1;
            var lineNum = 0
            /**
             * 13 % 6 = 1,余数不为零
             */
            lineNum = if (itemCount % lineCount === 0) {
                itemCount / lineCount
            } else {
                // Rows are rounded up: 13 items with lineCount 6 give 13 / 6 + 1 = 3 rows.
                itemCount / lineCount + 1
            }

            /**
             * 计算当前item所在行
             */
            var curLine = 0
            curLine = if (pos % lineCount === 0) {
                pos / lineCount
            } else {
                // pos is 1-based, so layout position 12 (pos 13) with lineCount 6 falls in row 13
                // / 6 + 1 = 3, which equals lineNum and so gets no bottom gap.
                pos / lineCount + 1
            }

            /**
             * 如果是第一行，不用设置顶部间距
             */
            if (curLine == 1) {
                // Only first-row items have top written; other rows keep the top that outRect
                // arrives with.
                outRect.top = 0
            }

            /**
             * 如果是最后一行，不设置底部间距
             */
            if (lineNum == curLine) {
                outRect.bottom = 0
            } else {
                outRect.bottom = builder.divider
            }
        }


        // 2、设置left和right
        if (lineCount == 0) return
        /**
         * 如果一行只有一个，不添加左右间距
         */
        if (lineCount == 1) {
            outRect.left = 0
            outRect.right = 0
        } else {
            /**
             * 每行的第一个
             * 第三个： 2%3 =2，不等于0
             * 第6个：   5%6 =5，不等于0
             * 第六个：  5%6 = 5，不等于0
             */

            if (parent.getChildLayoutPosition(view) % lineCount === 0) {
                // 左边为0，右边除以2
                outRect.left = 0
                // Neighbouring halves add up to one divider, and an odd divider loses a pixel to
                // integer division.
                outRect.right = divider / 2
            } else if (parent.getChildLayoutPosition(view) % lineCount === lineCount - 1) {
                // 第一个为6，尾巴数为 6-1 =5，处于最后一个位置，左边除以2
                outRect.left = divider / 2
                outRect.right = 0
            } else {
                // 不是第一个，尾巴数不是最后一个，左右都等除以2
                outRect.left = divider / 2
                outRect.right = divider / 2
            }
        }
    }

    /** 建造者  */
    class Builder constructor(val divider: Int = 0, val lineCount: Int= 1){

        val instance: BaseItemDecoration = BaseItemDecoration(this)
    }
}
