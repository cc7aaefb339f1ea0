package com.pelbemex.base.widget.common

import com.pelbemex.base.databinding.ItemPopupCheckItemBinding
import com.pelbemex.rv.adapter.PelbemexAdapter

open class CheckItemBinder : PelbemexAdapter.ItemViewBindingBinder<String, ItemPopupCheckItemBinding>(
    ItemPopupCheckItemBinding::inflate
) {
    override fun bindItem(holder: ViewHolder, item: String) {
        holder.binding.run {
            text = item
            // The base binder always shows a row unchecked; subclasses reset isChecked afterwards.
            isChecked = false
            executePendingBindings()
        }
    }

}
