/*
 * Binds one FreeGift into a first-recharge free-gift row. It sets the gift and a free flag that
 * depends on the layout direction, then flushes the bindings at once so the row shows correct data
 * straight away.
 */
package com.pelbemex.module.mine.recharge.first

import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.module.mine.databinding.ItemFirstRechargeFreeGiftBinding
import com.pelbemex.rv.adapter.PelbemexAdapter.ItemViewBindingBinder
import com.pelbemex.service.entity.FreeGift

class FreeGiftBinder :
    ItemViewBindingBinder<FreeGift, ItemFirstRechargeFreeGiftBinding>(ItemFirstRechargeFreeGiftBinding::inflate) {

    override fun onBindViewHolder(holder: ItemViewBindingBinder.ViewHolder<ItemFirstRechargeFreeGiftBinding>, item: FreeGift) {
        holder.binding.apply {
            setFreeFlag(isRtlLayout())
            setGift(item)
        }.executePendingBindings()
    }

    companion object

}
