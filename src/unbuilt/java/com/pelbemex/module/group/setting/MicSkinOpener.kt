package com.pelbemex.module.group.setting

import androidx.media3.exoplayer.audio.i_2
import hb.e
import router.startRoute

class MicSkinOpener<T>(private val activity: GroupSettingActivity) : e<T> {
    override fun accept(t: T) {
        // Unlike the manager and black list openers, nothing starts when room info is null.
        activity.getRoomInfo()?.let {
            startRoute(
                "/module_group/MicSkinSettingActivity",
                i_2.s("page_group_id", it.gid),
                requestCode = -1
            )
        }
    }
}
