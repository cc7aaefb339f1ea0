/*
 * Rx Action that, when run, stops the animation on the item binding's acUserStoreItemSvgaIv view.
 */
package com.pelbemex.module.mine.store_user

import com.pelbemex.module.mine.databinding.ActivityUserStoreItemBinding
import io.reactivex.rxjava3.functions.Action

class StopAnimationRunnable(
    val binding: ActivityUserStoreItemBinding,
) : Action {

    override fun run() {
        binding.acUserStoreItemSvgaIv.stopAnimation()
    }
}
