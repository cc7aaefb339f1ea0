/*
 * Binds a ProfileMediaItem and the shared GlmSize into an ItemProfileMediaBinding row of a
 * PelbemexAdapter list. Subclasses call this bind first and then add their own behaviour.
 */
package com.pelbemex.module.mine.center.fragments

import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.databinding.ItemProfileMediaBinding
import com.pelbemex.rv.adapter.PelbemexAdapter

open class ProfileMediaBinder(
    tab: String,
    private val glmSize: GlmSize
): PelbemexAdapter.ItemViewBindingBinder<ProfileMediaItem, ItemProfileMediaBinding>(ItemProfileMediaBinding::inflate) {

    override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemProfileMediaBinding>, item: ProfileMediaItem) {
        val binding: ItemProfileMediaBinding = holder.binding
        binding.setMedia(item)
        binding.setViewModel(glmSize)
        // Applies both variables now instead of on the next frame, so a recycled row never shows
        // the previous item's data.
        binding.executePendingBindings()
    }

    companion object
}
