/*
 * Forwards every scroll, selection and scroll-state event from a ViewPager2 to a MagicIndicator so
 * the indicator follows the pages. A null pager registers nothing, and a null indicator registers
 * a callback that does nothing. The callback is never removed, so each call adds another one.
 */
package com.pelbemex.base.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPagerIndicatorHelper {
    /**
     * Bind magic indicator with ViewPager2.
     * @param magicIndicator magic indicator
     * @param viewPager2 view pager 2.
     */
    @JvmStatic
    fun bindIndicator(magicIndicator: MagicIndicator?, viewPager2: ViewPager2?) {
        viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator?.onPageScrollStateChanged(state)
            }
        })
    }
}
