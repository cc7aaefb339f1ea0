/*
 * Rx consumer that, on each Unit emission, smoothly scrolls the background pager to the position
 * it was built with.
 */
package com.pelbemex.module.group.theme

import com.pelbemex.module.group.databinding.FragmentGroupBackgroundBinding
import io.reactivex.rxjava3.functions.Consumer

class PageSelectConsumer<T>(private val binding: FragmentGroupBackgroundBinding, private val position: Int) : Consumer<Unit> {
    override fun accept(it: Unit) {
        binding.backgroundPager.setCurrentItem(position, true)
    }
}
