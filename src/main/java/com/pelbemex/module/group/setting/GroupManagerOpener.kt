/*
 * Navigates to GroupManagerActivity with the group id under "page_group_id" on each emission,
 * ignoring the emitted item; a null roomInfo puts a null id in the map.
 */
package com.pelbemex.module.group.setting

import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter.navigate

class GroupManagerOpener<T : Any>(private val activity: GroupSettingActivity) : Consumer<T> {
    override fun accept(t: T) {
        val roomInfo = activity.roomInfo
        navigate(
            "/module_group/GroupManagerActivity",
            SharedHelpers.singleEntryMap(
                "page_group_id",
                roomInfo?.gid
            ),
            requestCode = -1
        )
    }
}
