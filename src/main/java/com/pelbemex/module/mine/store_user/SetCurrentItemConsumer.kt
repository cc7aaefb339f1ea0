/*
 * Click consumer that moves the store activity's acPelbemexUserStoreVp2 pager to the captured
 * position with a smooth scroll. The emitted value is ignored.
 */
package com.pelbemex.module.mine.store_user

import com.pelbemex.module.mine.databinding.ActivityUserStoreBinding
import io.reactivex.rxjava3.functions.Consumer

class SetCurrentItemConsumer(
    val binding: ActivityUserStoreBinding,
    val position: Int,
) : Consumer<Any> {

    override fun accept(t: Any) {
        binding.acPelbemexUserStoreVp2.setCurrentItem(position, true)
    }
}
