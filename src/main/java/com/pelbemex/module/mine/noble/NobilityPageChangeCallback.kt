/*
 * Bridges the nobility pager to the rest of the screen: scroll events are forwarded to the level
 * indicator so the tab strip follows a swipe, and a selection publishes the position to
 * currentIndexFlow, swaps the page background and rerenders the lower panel.
 */
package com.pelbemex.module.mine.noble

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.getAndUpdate

class NobilityPageChangeCallback(
    private val activity: NobilityActivity
) : ViewPager2.OnPageChangeCallback() {
    private val binding get() = activity.requireBinding
    override fun onPageScrollStateChanged(state: Int) {
        binding.levelIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        binding.levelIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        with(activity.requireBinding) {
            activity.currentIndexFlow.getAndUpdate { position }
            // The flow is updated before this check, so a position past nobleList still becomes
            // the selection while the views stay unchanged.
            val info = activity.nobleList.getOrNull(position) ?: return
            val backgroundResId = activity.pageBackgroundResIds[position]
            backgroundImage.setImageResource(backgroundResId)
            levelIndicator.onPageSelected(position)
            activity.updateNobilityPage(position)
        }
    }

}
