/*
 * Forwards each ViewPager2 page-change event (scroll state, scroll offsets and selection) to a
 * MagicIndicator so the indicator tracks paging.
 */
package com.pelbemex.base.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    /**
     * 将ViewPager2和小圆点整合
     */
    @JvmStatic
    fun bindMagicIndicator(magicIndicator: MagicIndicator?, viewPager: ViewPager2?) {
        // A null pager makes this a no-op, while a null indicator still registers a callback that
        // ignores events. Each call adds another callback, and none is removed here.
        viewPager ?: return
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator?.onPageScrollStateChanged(state)

            }
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
                magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            override fun onPageSelected(position: Int) {
                magicIndicator?.onPageSelected(position)
            }
        })
    }
}
