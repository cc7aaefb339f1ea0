/*
 * Handles a tap on a game tab by clearing the views in the game layout and asking the builder to
 * select the tapped position.
 */
package com.pelbemex.module.group.dialog.game

import android.view.View
import com.pelbemex.module.group.databinding.BsFruitGameLayoutNewBinding
import com.pelbemex.module.group.databinding.ItemGroupGameTabBinding
import com.pelbemex.rv.adapter.PelbemexAdapter

class TabClickListener(
    private val binding: BsFruitGameLayoutNewBinding,
    private val holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemGroupGameTabBinding>,
    private val builder: BSFruitGameNewDialogBuilder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.gameLayout.removeAllViews()
        // The position is read at click time and is -1 (NO_POSITION) when the holder is no longer
        // bound to the adapter.
        builder.selectFruit(holder.bindingAdapterPosition, true)
    }
}
