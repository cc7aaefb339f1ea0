/*
 * Collects the current-gift flow for the room binding each time the activity reaches CREATED,
 * cancelling collection when the lifecycle drops below it.
 */
package com.pelbemex.module.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding

suspend fun RoomActivity.InitViewCoroutine(binding: ActivityRoomV2Binding){
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        GiftFlowCoroutine(binding)
    }
}
