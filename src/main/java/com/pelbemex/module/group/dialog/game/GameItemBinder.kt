/*
 * Binds each HDisplayGame row of a PelbemexAdapter list to its data-binding layout, and gives
 * every row the same shared GameViewModel.
 */
package com.pelbemex.module.group.dialog.game

import com.pelbemex.module.group.databinding.ItemHDisplayGameBinding
import com.pelbemex.module.group.viewmodels.GameViewModel
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.HDisplayGame

class GameItemBinder(
    private val viewModel: GameViewModel,
) : PelbemexAdapter.ItemViewBindingBinder<HDisplayGame, ItemHDisplayGameBinding>(ItemHDisplayGameBinding::inflate) {
    override fun onBindViewHolder(
        holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemHDisplayGameBinding>,
        item: HDisplayGame,
    ) {
        holder.binding.apply {
            setDisplayGame(item)
            setViewModel(this@GameItemBinder.viewModel)
            // Applies the new variables right away, so a recycled row is redrawn with this item
            // before it is shown.
            executePendingBindings()
        }
    }

    companion object
}
