/*
 * Binds popup rows, checked when they match the selection, with clicks sent back to the popup.
 */
package com.pelbemex.base.widget.common

import com.pelbemex.base.databinding.ItemPopupCheckItemBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import app.adapters.setThrottledClickListener

class CheckItemPopupBinder(val popup: CheckItemPopup<*>) : CheckItemBinder() {

  override fun onBindViewHolder(holder: PelbemexAdapter.ItemViewBindingBinder.ViewHolder<ItemPopupCheckItemBinding>, item: String) {
    super.onBindViewHolder(holder, item)
    holder.binding.run {
      val popup = popup
      // Read at bind time; collectSelection asks the adapter to refresh the old and new rows when
      // the selection changes.
      setChecked(popup.selectedFlow.value == item)
      executePendingBindings()
      root.setThrottledClickListener(500L) { popup.onItemClick(item) }
    }
  }

}
