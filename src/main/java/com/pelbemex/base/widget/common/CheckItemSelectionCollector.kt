package com.pelbemex.base.widget.common

import com.pelbemex.base.databinding.PopupCheckItemBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import kotlinx.coroutines.flow.collect

suspend fun CheckItemPopup<*>.collectSelection(binding: PopupCheckItemBinding) {
  // Starting from the current value means an emission of that same value refreshes nothing.
  var lastChecked = selectedFlow.value
  selectedFlow.collect { value ->
    if (lastChecked != value) {
      binding.rv.adapter?.let {
        if (it is PelbemexAdapter) {
          // Refresh the row that was checked before and the row checked now.
          itemsFlow.value.run {
            it.items.indexOf(entries.firstOrNull { it.key == lastChecked }?.key ?: "").let { pos ->
              if (pos != -1) {
                it.notifyItemChanged(pos)
              }
            }
            it.items.indexOf(entries.firstOrNull { it.key == value }?.key ?: "").let { pos ->
              if (pos != -1) {
                it.notifyItemChanged(pos)
              }
            }
          }
        }
      }
      // Recorded even when a missing adapter skipped the refresh.
      lastChecked = value
    }
  }
}
