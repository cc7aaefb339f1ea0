/*
 * A one-shot global-layout callback that waits until the seat container has been measured. It then
 * adjusts the seat list's constraint params and sets the list divider, taking the divider's
 * padding from the container's measured height and its height from the activity's zeroPadding.
 */
package com.pelbemex.module.group.mic_seat_setting

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.setupRecyclerDivider
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.databinding.ActivityMicSeatSettingBinding
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher

class LayoutReadyListener(
    private val binding: ActivityMicSeatSettingBinding,
    private val recyclerView: RecyclerView,
    private val activity: MicSeatSettingActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first means this runs only on the first layout pass, not on every later
        // relayout.
        binding.micSeatContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.micSeatRecyclerView.updateConstraintLayoutParams(paramsInvoke = GroupFragmentDispatcher(19))
        // padding scales with the container height
        val horizontalPadding = binding.micSeatContainer.height * 69 / 1045
        recyclerView.setupRecyclerDivider(
            padding = horizontalPadding,
            height = activity.zeroPadding)
    }


}
