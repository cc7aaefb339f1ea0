/*
 * Binds a string to a check-item row with its text shown and the row unchecked.
 */
package com.pelbemex.base.widget.common

import com.pelbemex.base.databinding.ItemPopupCheckItemBinding
import com.pelbemex.rv.adapter.PelbemexAdapter

open class CheckItemBinder : PelbemexAdapter.ItemViewBindingBinder<String, ItemPopupCheckItemBinding>(
    ItemPopupCheckItemBinding::inflate
) {
    override fun onBindViewHolder(holder: ViewHolder<ItemPopupCheckItemBinding>, item: String) {
        holder.binding.run {
            setText(item)
            // CheckItemPopupBinder calls this first and then overrides the checked flag.
            setChecked(false)
            executePendingBindings()
        }
    }

}
