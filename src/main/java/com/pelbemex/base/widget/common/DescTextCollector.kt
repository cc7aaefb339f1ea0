/*
 * Shows each textState emission as the description text of the popup.
 */
package com.pelbemex.base.widget.common

import com.pelbemex.base.databinding.PopupDescBinding
import kotlinx.coroutines.flow.collect

suspend fun DescPopup.collectText(binding: PopupDescBinding) {
  textState.collect { text ->
    binding.desc.setText(text)
  }
}
