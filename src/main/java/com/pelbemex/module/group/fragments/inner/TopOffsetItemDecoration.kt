/*
 * Gives the first adapter item a top offset set by the caller and every other item the dp20
 * dimension. The fragment passes its dp30 rank margin as that offset.
 */
package com.pelbemex.module.group.fragments.inner

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.group.GroupDimens

class TopOffsetItemDecoration(
    private val topOffset: Int,
    private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with an unknown adapter position (-1) takes the dp20 branch.
        if (itemPosition == 0) {
            outRect.top = topOffset
        } else {
            outRect.top = recyclerView.resources.getDimensionPixelSize(
                GroupDimens.dp20)
        }
    }
}
