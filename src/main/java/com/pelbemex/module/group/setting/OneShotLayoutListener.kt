/*
 * Global layout listener that unregisters itself from contentLayout on its first callback and does
 * no other work.
 */
package com.pelbemex.module.group.setting

import android.view.ViewTreeObserver
import com.pelbemex.module.group.databinding.ActivityGroupSettingBinding

class OneShotLayoutListener(private val binding: ActivityGroupSettingBinding) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
