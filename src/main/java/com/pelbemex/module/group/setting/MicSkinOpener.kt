/*
 * Opens MicSkinSettingActivity with the group id on each emission; when roomInfo is null nothing
 * is navigated, unlike the manager and blacklist openers.
 */
package com.pelbemex.module.group.setting

import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter.navigate

class MicSkinOpener<T : Any>(private val activity: GroupSettingActivity) : Consumer<T> {
    override fun accept(t: T) {
        activity.roomInfo?.let {
            navigate(
                "/module_group/MicSkinSettingActivity",
                SharedHelpers.singleEntryMap("page_group_id", it.gid),
                requestCode = -1
            )
        }
    }
}
