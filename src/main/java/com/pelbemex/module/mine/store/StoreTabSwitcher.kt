/*
 * Each time the RxJava stream emits, moves the store activity's ViewPager2 to the fixed tabIndex
 * with a smooth scroll.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreBinding
import io.reactivex.rxjava3.functions.Consumer

class StoreTabSwitcher<T>(val binding: ActivityPelbemexStoreBinding, val tabIndex: Int) : Consumer<Unit> {

    override fun accept(t: Unit) {
        binding.acPelbemexStoreVp2.setCurrentItem(tabIndex, true)
    }
}
