package com.pelbemex.module.group.setting

import androidx.media3.exoplayer.audio.i_2
import hb.e
import router.startRoute

/**
 * Opens the group black list screen for the current room.
 */
class GroupBlackOpener<T>(private val activity: GroupSettingActivity) : e<T> {
    override fun accept(t: T) {
        val roomInfo = activity.getRoomInfo()
        // With no room info the route still starts, carrying a null page_group_id.
        startRoute(
            "/module_group/GroupBlackActivity",
            i_2.s(
                "page_group_id",
                roomInfo?.gid
            ),
            requestCode = -1
        )
    }
}
