/*
 * Click consumer that moves binding.pager to the tab position it was built with, using a smooth
 * scroll.
 */
package com.pelbemex.module.mine.store_user

import com.pelbemex.module.mine.databinding.FragmentPelbemexBubbleStoreBinding
import io.reactivex.rxjava3.functions.Consumer

class BubbleTabSelectConsumer(
    val binding: FragmentPelbemexBubbleStoreBinding,
    val position: Int,
) : Consumer<Any> {

    override fun accept(t: Any) {
        // The emitted click value is ignored; only the captured position decides the page.
        binding.pager.setCurrentItem(position, true)
    }
}
