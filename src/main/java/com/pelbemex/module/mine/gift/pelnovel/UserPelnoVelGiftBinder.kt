/*
 * Fills one gift row of the gallery list by passing the item, the shared size config and the view
 * model into the data-binding layout.
 */
package com.pelbemex.module.mine.gift.pelnovel

import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.databinding.ItemUserPelnoVelGalleryGiftBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.app.UserPelnoVelGift

class UserPelnoVelGiftBinder(
    val viewModel: UserPelnoVelGalleryViewModel,
    val size: GlmSize,
) : PelbemexAdapter.ItemViewBindingBinder<UserPelnoVelGift, ItemUserPelnoVelGalleryGiftBinding>(ItemUserPelnoVelGalleryGiftBinding::inflate) {
    override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemUserPelnoVelGalleryGiftBinding>, item: UserPelnoVelGift) {
        // executePendingBindings applies the new variables at once, so a reused row shows this
        // gift in the same bind pass.
        holder.binding.apply {
            setGift(item)
            setScaleConfig(size)
            setViewModel(this@UserPelnoVelGiftBinder.viewModel)
        }.executePendingBindings()
    }
}
