package com.pelbemex.module.group.common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.service.entity.app.EventReward
import com.pelbemex.service.entity.app.EventRewardType
import com.pelbemex.service.entity.local.WebContainerParams
import com.pelbemex.service.entity.local.WebPageInfo
import router.AppRouter as AppServices
import com.blankj.utilcode.util.ActivityUtils

suspend fun EventRewardFragment.viewLifecycleScope(data: EventReward) {
    // The block runs while the lifecycle is at least CREATED and is cancelled when it falls below
    // that.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        val activity = ActivityUtils.getActivityList().firstOrNull() as Activity?
        val deepClass = when (viewModel.rewardTypeFlow.value) {
            EventRewardType.ROOM -> RoomActivity::class
            // When no activity is found, the MAIN target class is null.
            EventRewardType.MAIN -> activity?.javaClass?.kotlin
        }
        val provider = AppServices.getUserProvider()
        // With no user provider nothing opens and the current reward stays set.
        // Without a target class (no activity at all) there is nothing to open the page over.
        if (provider != null && deepClass != null) {
            // Closing the page clears the current reward (GroupDeferredSupplier case 0).
            provider.openWebPage(WebPageInfo(data.link), WebContainerParams(data.width, data.height), deepClass, GroupDeferredSupplier(this@viewLifecycleScope, 0))
        }
    }
}
