/*
 * Binds a SpaceItem to a spacer view and sizes the view's root from the item.
 */
package com.pelbemex.base.utils.binder

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.databinding.ItemSpaceBinding
import com.pelbemex.rv.adapter.PelbemexAdapter

class SpaceItemBinder : PelbemexAdapter.ItemViewBindingBinder<SpaceItem, ItemSpaceBinding>(
    ItemSpaceBinding::inflate
) {
    override fun onBindViewHolder(
        holder: ViewHolder<ItemSpaceBinding>,
        item: SpaceItem
    ) {
        with(holder.binding) {
            setBinder(item)
            root.layoutParams.apply {
                width = item.width
                height = item.height
            }
            // Applies the binding now rather than on the next frame, so a recycled view shows the
            // new item at once.
            executePendingBindings()
        }
    }
}
