/*
 * Binds one gift detail response into a RecyclerView item. Data binding fills the layout first.
 * The title is then set by hand to the gift name and count joined by an asterisk, with the order
 * flipped for right-to-left layouts.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.module.group.databinding.ItemPelnoVelDetailBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.app.PelnoVelDetailResponse

class PelnoVelDetailBinder : PelbemexAdapter.ItemViewBindingBinder<PelnoVelDetailResponse, ItemPelnoVelDetailBinding>(ItemPelnoVelDetailBinding::inflate) {
    override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemPelnoVelDetailBinding>, item: PelnoVelDetailResponse) {
        val binding = holder.binding
        binding.setDetail(item)
        // Pending bindings are flushed here so the manual title below is written after the bound
        // values are applied.
        binding.executePendingBindings()
        // For name Rose and cnt 3 this gives "Rose*3", or "3*Rose" in a right-to-left layout.
        binding.title.text = if (isRtlLayout()) "${item.cnt}*${item.simpleGiftInfo.name}" else "${item.simpleGiftInfo.name}*${item.cnt}"
    }
}
