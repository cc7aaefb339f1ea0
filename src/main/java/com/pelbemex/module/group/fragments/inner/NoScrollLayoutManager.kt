/*
 * Vertical linear layout manager whose scrolling depends on the fragment's isRankIconVisible flag.
 */
package com.pelbemex.module.group.fragments.inner

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

// 在RecyclerView的LayoutManager中重写canScrollVertically方法来控制滚动
class NoScrollLayoutManager(
    private val fragment:LuckyRewardMomentItemFragment,
    context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    /**
     * Allows scrolling only when the flag is false or null.
     */
    override fun canScrollVertically(): Boolean{
        return fragment.isRankIconVisible.value != true && super.canScrollVertically()
    }
}
