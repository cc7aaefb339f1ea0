package com.pelbemex.module.group.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.global.GlobalUserManager

// Rebuilds the gift banner whenever the current user changes while the activity is at least CREATED.
internal suspend fun AppCompatActivity.GiftBannerSetupCoroutine(builder: BottomSheetGiftBuilder) =
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // A fresh GiftBannerUpdater collects on each entry to CREATED; collection is cancelled on
        // destroy.
        GlobalUserManager.getInstance().registerUserChanged().collect(GiftBannerUpdater(builder))
    }
