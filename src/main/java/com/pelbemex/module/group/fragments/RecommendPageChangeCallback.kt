/*
 * Pauses the owner's rank-pager auto-scroll during a drag. DRAGGING sets userDragging and cancels
 * autoScrollJob; IDLE clears the flag and restarts only after a drag, so settling from an
 * automatic scroll restarts nothing.
 */
package com.pelbemex.module.group.fragments

import androidx.viewpager2.widget.ViewPager2

class RecommendPageChangeCallback(
    private val owner: GroupRecommendFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                owner.userDragging = true
                owner.autoScrollJob?.cancel()
                owner.autoScrollJob = null
            }

            ViewPager2.SCROLL_STATE_IDLE -> {
                if (owner.userDragging) {
                    owner.userDragging = false
                    owner.restartAutoScroll()
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
    }
}
