/*
 * Scroll listener for the outer scroll view that stores in isRankIconVisible whether the rank
 * icon's locally visible rectangle has a top of zero or more.
 */
package com.pelbemex.module.group.fragments.inner

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.pelbemex.module.group.GroupViewIds

class ScrollChangeListener(
    private val rootView: View,
    private val fragment:LuckyRewardMomentItemFragment
):NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // If the icon is missing, the callback returns without changing anything.
        val viewRankIcon = rootView.findViewById<View>(GroupViewIds.luck_moment_rank_icon_tv) ?: return
        val rect = Rect()
        viewRankIcon.getLocalVisibleRect(rect)
        val isAtTop = rect.top >= 0
        fragment.isRankIconVisible.also { old ->
            if (isAtTop != old.value) {
                old.value = isAtTop
            } else {
                Unit
            }
        }
    }
}
