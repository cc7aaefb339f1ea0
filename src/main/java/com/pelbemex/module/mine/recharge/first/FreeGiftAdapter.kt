/*
 * Binds each FreeGift row through data binding. It sets the gift and a free flag taken from
 * whether the layout runs right to left. It then flushes the bindings at once, so a recycled row
 * shows the new gift right away and not the old one.
 */
package com.pelbemex.module.mine.recharge.first

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.isRtl
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ItemFirstRechargeFreeGiftBinding
import com.pelbemex.service.entity.FreeGift

class FreeGiftAdapter :
    BaseBindingQuickAdapter<FreeGift, ItemFirstRechargeFreeGiftBinding>(R.layout.item_first_recharge_free_gift) {

    companion object {}

    override fun convert(holder: BaseBindingHolder, item: FreeGift) {
        holder.getViewBinding<ItemFirstRechargeFreeGiftBinding>().apply {
            setFreeFlag(isRtl())
            setGift(item)
            executePendingBindings()
        }
    }
}
