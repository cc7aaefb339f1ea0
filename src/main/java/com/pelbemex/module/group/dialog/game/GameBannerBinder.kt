/*
 * Binds one Banner per game list row. The row gets the banner and the shared GameViewModel as
 * binding variables, and clicks on its root view go through a 500 ms throttled listener to a
 * ClickDispatcher built from this binder and the banner.
 */
package com.pelbemex.module.group.dialog.game

import androidx.recyclerview.widget.RecyclerView
import app.adapters.setThrottledClickListener
import app.click.ClickDispatcher
import com.pelbemex.module.group.databinding.ItemGameBinding
import com.pelbemex.module.group.viewmodels.GameViewModel
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.Banner

class GameBannerBinder(
    val viewModel: GameViewModel
) : PelbemexAdapter.ItemViewBindingBinder<Banner, ItemGameBinding>(GameItemInflater) {
    /**
     * Binds one banner row.
     */
    override fun onBindViewHolder(
        holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemGameBinding>,
        item: Banner
    ) {
        val data = item
        val binding = holder.binding
        binding.setBanner(data)
        binding.setViewModel(viewModel)
        val view = binding.getRoot()
        view.setThrottledClickListener(500L, ClickDispatcher(this, data, 7))
        // Applies the bound variables right away, so a recycled row doesn't keep the previous
        // banner until the next frame.
        binding.executePendingBindings()
    }
}
