/*
 * Applies each layoutState emission's maxWidth to the popup's description view.
 */
package com.pelbemex.base.widget.common

import com.pelbemex.base.databinding.PopupBubbleDescBinding
import kotlinx.coroutines.flow.collect

suspend fun BubbleDescPopup.collectMaxWidth(binding: PopupBubbleDescBinding) {
  layoutState.collect { layout ->
    val maxWidth = layout.maxWidth
    // A width of zero or less keeps the earlier limit.
    if (maxWidth > 0) {
      binding.desc.setMaxWidth(maxWidth)
    }
  }
}
