/*
 * On each click event, moves the theme viewPager to the stored position with a smooth scroll.
 */
package com.pelbemex.module.group.theme

import com.pelbemex.module.group.databinding.ActivityGroupThemeBinding

class ThemePageSelectConsumer(
    private val binding: ActivityGroupThemeBinding,
    private val position: Int,
) : io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(t: Unit) {
        binding.viewPager.setCurrentItem(position, true)
    }
}
