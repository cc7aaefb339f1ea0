/*
 * Binds each Banner row to the shared SwitchBannerEventViewModel through its data-binding layout,
 * so every row reads from the same view model instance.
 */
package com.pelbemex.module.group.dialog.event

import com.pelbemex.module.group.databinding.ItemSwitchBannerBinding
import com.pelbemex.module.group.viewmodels.SwitchBannerEventViewModel
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.Banner

internal class SwitchBannerAdapter(
  val viewModel: SwitchBannerEventViewModel,
) : PelbemexAdapter.ItemViewBindingBinder<Banner, ItemSwitchBannerBinding>(ItemSwitchBannerBinding::inflate) {
  override fun onBindViewHolder(
    holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemSwitchBannerBinding>,
    item: Banner,
  ) {
    holder.binding.setBanner(item)
    holder.binding.setViewModel(viewModel)
    // Flushes the bindings now so a reused holder shows this item at once, not on the next frame.
    holder.binding.executePendingBindings()
  }
}
