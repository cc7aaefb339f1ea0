/*
 * Adds a click handler to the media row. The base bind first sets the item and GlmSize. The row's
 * root view then forwards the item's source and this binder's tab to
 * ProfileCenterNewViewModel.onMediaClick.
 */
package com.pelbemex.module.mine.center.fragments

import com.pelbemex.base.utils.GlmSize
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel
import com.pelbemex.module.mine.databinding.ItemProfileMediaBinding
import com.pelbemex.rv.adapter.PelbemexAdapter

class ProfileMediaClickBinder(
    private val tab: String,
    glmSize: GlmSize,
    private val viewModel: ProfileCenterNewViewModel,
): ProfileMediaBinder(tab, glmSize) {

    override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemProfileMediaBinding>, item: ProfileMediaItem) {
        super.onBindViewHolder(holder, item)
        val binding: ItemProfileMediaBinding = holder.binding
        // The listener is replaced on each bind, so a recycled row reports the item it now shows.
        // The last argument is always 0.
        binding.root.setOnClickListener {
            viewModel.onMediaClick(item.source, tab, 0)
        }
    }
}
