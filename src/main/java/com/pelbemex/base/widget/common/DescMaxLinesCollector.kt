/*
 * Sets the description view's max line count to each value limitState emits.
 */
package com.pelbemex.base.widget.common

import com.pelbemex.base.databinding.PopupDescBinding
import kotlinx.coroutines.flow.collect

suspend fun DescPopup.collectMaxLines(binding: PopupDescBinding) {
  limitState.collect { limit ->
    binding.desc.setMaxLines(limit)
  }
}
