/*
 * Binds a banner item and the binder's fixed scale into each blind-box gift row through data
 * binding.
 */
package com.pelbemex.module.group.dialog

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.group.databinding.RvItemBlindingBoxGiftBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.BannerItem

//盲盒礼物输出
class PelnoVelGiftBinder(
    private val scale: Float,
) : PelbemexAdapter.ItemViewBindingBinder<BannerItem, RvItemBlindingBoxGiftBinding>(RvItemBlindingBoxGiftBinding::inflate) {

    override fun onBindViewHolder(viewHolder: ViewHolder<RvItemBlindingBoxGiftBinding>, item: BannerItem) {
        val holder = viewHolder
        val binding = holder.binding
        binding.setScale(scale)
        binding.setItem(item)
        // Applies the bound values right away, so a recycled row doesn't show its previous item
        // until the next frame.
        binding.executePendingBindings()
    }
}
