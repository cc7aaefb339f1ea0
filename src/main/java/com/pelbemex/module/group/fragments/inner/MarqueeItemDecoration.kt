/*
 * Sets each marquee item's left offset to the dp20 dimension, read from the marquee view's
 * resources. The other sides keep the values the default getItemOffsets gives.
 */
package com.pelbemex.module.group.fragments.inner

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.widget.marquee.MarqueeRecyclerViews

class MarqueeItemDecoration(
    private val marqueeViews: MarqueeRecyclerViews
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = marqueeViews.resources.getDimensionPixelSize(GroupDimens.dp20)
    }
}
