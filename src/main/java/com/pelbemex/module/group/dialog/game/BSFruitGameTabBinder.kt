/*
 * Adds a click handler to the shared tab item binding, so that tapping a tab in the new fruit game
 * dialog switches the game through the builder.
 */
package com.pelbemex.module.group.dialog.game

import app.adapters.setThrottledClickListener
import com.pelbemex.module.group.databinding.BsFruitGameLayoutNewBinding
import com.pelbemex.module.group.databinding.ItemGroupGameTabBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.AppGameFruitNew

/**
 * 游戏 tab bar item 卡片绑定器
 */
class BSFruitGameTabBinder(
    private val binding: BsFruitGameLayoutNewBinding,
    private val builder: BSFruitGameNewDialogBuilder
) : GameTabItemBinder() {

    override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemGroupGameTabBinding>, item: AppGameFruitNew) {
        // The superclass sizes and loads the icon and sets the background, so this override only
        // attaches the click.
        super.onBindViewHolder(holder, item)
        (holder.binding as ItemGroupGameTabBinding).root.setThrottledClickListener(
            500L,
            clickListener = TabClickListener(
                binding,
                holder,
                builder
            )
        )
    }

}
