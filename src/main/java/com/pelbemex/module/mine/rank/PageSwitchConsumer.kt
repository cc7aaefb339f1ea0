/*
 * Rx consumer that, for any emitted value, jumps the rank pager straight to its fixed position
 * without animation.
 */
package com.pelbemex.module.mine.rank

import com.pelbemex.module.mine.databinding.ActivityGuariansRankBinding
import io.reactivex.rxjava3.functions.Consumer

class PageSwitchConsumer<T : Any>(private val binding: ActivityGuariansRankBinding, private val position: Int) : Consumer<T> {
  override fun accept(it: T) {
    binding.rankPager.setCurrentItem(position, false)
  }
}
