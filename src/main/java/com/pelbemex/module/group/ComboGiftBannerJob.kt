package com.pelbemex.module.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.setInvisible
import app.adapters.setVisible
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding

suspend fun ComboGiftBannerJob(activity: RoomActivity, binding: ActivityRoomV2Binding)
{
    // Collection runs only while the activity is at least STARTED; it is cancelled on stop and
    // restarted on start.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        binding.micFloatPool.showComboGift.collect {
            // While a combo gift is shown, the gift count container replaces the bottom bar
            binding.sendGiftCountContainer.setVisible(it)
            binding.roomBottomContainer.setInvisible(!it)
        }
    }
}
