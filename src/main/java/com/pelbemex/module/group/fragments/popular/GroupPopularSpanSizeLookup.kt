/*
 * Gives a full row to the item at position 4 on page 0 when that item has a non-empty bannerList;
 * with spanCount 2 it returns 2. Every other position, including out-of-range ones, takes one
 * column.
 */
package com.pelbemex.module.group.fragments.popular

import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.service.entity.Group

class GroupPopularSpanSizeLookup(
    private val fragment: GroupPopularItemFragment,
    private val layoutManager: GroupPopularLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {

        val group = if (position in 0 until fragment.adapter.data.size) {
            fragment.adapter.data.getOrNull(position) as Group?
        }
        else {
            null
        }

        if (position == 4 && fragment.pageIndex == 0) {
            if (group?.bannerList?.isNotEmpty() == true) {
                return layoutManager.spanCount
            }
        }

        return 1

    }

}
