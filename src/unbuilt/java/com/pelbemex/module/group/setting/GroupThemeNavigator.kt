package com.pelbemex.module.group.setting

import androidx.media3.exoplayer.audio.i_2
import functions.Consumer2
import router.AppRouter

/**
 * 群主题，跳转
 */
class GroupThemeNavigator<T>(
    private val activity: GroupSettingActivity
) : Consumer2<T> {
    override fun accept(t: T) {
        // Does nothing while roomInfo is null; the key name matches the receiving screen's
        // autowired field.
        activity.roomInfo?.let { roomInfo ->
            AppRouter.navigate(
                "/module_group/GroupThemeActivity",
                i_2.s("page_group_id", roomInfo.gid),
                null,
                -1
            )
        }
    }
}
