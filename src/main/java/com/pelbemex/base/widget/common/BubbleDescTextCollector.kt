/*
 * Copies each descState emission into the bubble popup's description text while this coroutine
 * collects.
 */
package com.pelbemex.base.widget.common

import com.pelbemex.base.databinding.PopupBubbleDescBinding
import kotlinx.coroutines.flow.collect

suspend fun BubbleDescPopup.collectDescText(binding: PopupBubbleDescBinding) {
  descState.collect { text ->
    binding.desc.setText(text)
  }
}
