/*
 * Fetches one thing from a lucky reward fragment, chosen by selector: the luck type argument or
 * one of its child views.
 */
package com.pelbemex.module.group.fragments.inner

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.widget.LuckNumberView
import com.pelbemex.module.group.widget.marquee.MarqueeRecyclerViews

class LuckyRewardViewProvider(val fragment: LuckyRewardItemFragment, val selector: Int) :
    () -> Any? {
    /**
     * Selector 0 reads the argument stored under luckTypeKey, and 1 to 4 pick fixed view ids. Any
     * other value, such as 7, returns the recycler container. The result is null when arguments or
     * the view are absent.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> fragment.arguments?.getString(fragment.luckTypeKey)
        1 -> fragment.view?.findViewById<MarqueeRecyclerViews>(GroupViewIds.marquee_recycler_container)
        2 -> fragment.view?.findViewById<ConstraintLayout>(GroupViewIds.luck_item_content)
        3 -> fragment.view?.findViewById<LuckNumberView>(GroupViewIds.coin_num_view)
        4 -> fragment.view?.findViewById<View>(GroupViewIds.coin_num_refresh)
        else -> fragment.view?.findViewById<View>(GroupViewIds.recycler_container)
    }
}
