/*
 * On each Unit event, moves the binding's pager to the fixed position given at construction, with
 * smooth scrolling because the second argument is true.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.module.mine.databinding.FragmentPelbemexBubbleStoreBinding

class StorePagerSelector(val binding: FragmentPelbemexBubbleStoreBinding, val position: Int) : io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(value: Unit) {
                binding.pager.setCurrentItem(position, true)
            }
}
