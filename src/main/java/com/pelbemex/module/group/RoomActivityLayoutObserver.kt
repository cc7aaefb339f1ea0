/*
 * Removes the given global-layout listener from chatSplitSpace's view tree observer when the owner
 * is destroyed, so it stops firing afterwards. Removal only matches the same listener instance
 * that was added.
 */
package com.pelbemex.module.group

import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding

class RoomActivityLayoutObserver(
    val binding: ActivityRoomV2Binding,
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding.chatSplitSpace.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
