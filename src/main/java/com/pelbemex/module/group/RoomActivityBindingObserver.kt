/*
 * Lifecycle observer that keeps the room binding and clears its roomBottomGiftSvga view once the
 * owner reaches onDestroy.
 */
package com.pelbemex.module.group

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding

class RoomActivityBindingObserver(
    val binding: ActivityRoomV2Binding,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding.roomBottomGiftSvga.clear()
    }
}
