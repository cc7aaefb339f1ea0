/*
 * Forwards every ViewPager2 page event to a MagicIndicator so that the indicator follows swipes
 * and selections; with a null indicator every event is ignored.
 */
package com.pelbemex.base.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class MagicIndicatorPageCallback(private val indicator: MagicIndicator?) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        indicator?.onPageSelected(position)
    }
}
