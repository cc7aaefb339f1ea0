/*
 * Global-layout listeners tied to activity bindings. The room listener works out the height of the
 * area below the chat split space after each layout pass. It writes that height into the room view
 * model's inputHeight state.
 */
package com.pelbemex.module.group

import android.view.ViewTreeObserver
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import com.pelbemex.module.login.databinding.ActivityPhoneVerifyBinding
import com.pelbemex.module.login.login.phone.PhoneVerifyActivity
import kotlinx.coroutines.flow.update
import com.blankj.utilcode.util.ScreenUtils

class LayoutChangeListener(
    private val activity: RoomActivity,
    private val binding: ActivityRoomV2Binding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val anchor = binding.chatSplitSpace.top
        // A top of 0 or less is skipped, so an unlaid-out view never publishes the full screen
        // height.
        if (anchor > 0) {
            // For example, a screen height of 2340 with the anchor at 1500 gives 840.
            val calculatedHeight = ScreenUtils.getScreenHeight() - anchor
            activity.roomViewModel.inputHeight.update { calculatedHeight }
        }
    }
}

class PhoneVerifyLayoutListener(
    private val activity: PhoneVerifyActivity,
    private val binding: ActivityPhoneVerifyBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.acPhoneCL.height
    }
}
