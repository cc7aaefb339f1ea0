/*
 * Opens the mic seat settings screen for the activity's current room, passing its gid under
 * page_group_id; does nothing while roomInfo is null.
 */
package com.pelbemex.module.group.setting

import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

/**
 * 麦位设置，跳转
 */
class MicSeatNavigator<T : Any>(
    private val activity: GroupSettingActivity
) : Consumer<T> {
    override fun accept(t: T) {
        activity.roomInfo?.let { roomInfo ->
            AppRouter.navigate("/module_group/MicSeatSettingActivity", SharedHelpers.singleEntryMap("page_group_id", roomInfo.gid))
        }
    }
}
