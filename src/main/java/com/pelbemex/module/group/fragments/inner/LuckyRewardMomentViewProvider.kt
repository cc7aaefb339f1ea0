/*
 * Supplies one value from a moment fragment, chosen by type: 0 gives the luck type argument
 * string, 1 to 3 give particular views, and any other type gives the empty view.
 */
package com.pelbemex.module.group.fragments.inner

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.widget.marquee.MarqueeRecyclerViews

class LuckyRewardMomentViewProvider(val fragment: LuckyRewardMomentItemFragment, val type: Int) :
    () -> Any? {

    /**
     * Yields null when the fragment has no arguments or no view yet, so callers must handle null.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.arguments?.getString(fragment.luckTypeKey)
            1 -> fragment.view?.findViewById<MarqueeRecyclerViews>(GroupViewIds.recycler_view_moment)
            2 -> fragment.view?.findViewById<RecyclerView>(GroupViewIds.recycler_view_moment_list)
            3 -> fragment.view?.findViewById<NestedScrollView>(GroupViewIds.luck_moment_nested_scroll_id)
            else -> fragment.view?.findViewById<View>(GroupViewIds.empty_ll)
        }
    }
}
