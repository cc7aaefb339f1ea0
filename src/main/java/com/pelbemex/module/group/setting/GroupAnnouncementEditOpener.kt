/*
 * Opens the announcement editor for a result whenever the Rx source emits, ignoring the emitted
 * item; GroupAnnouncementResultCallback then applies the edited text.
 */
package com.pelbemex.module.group.setting

import android.os.Bundle
import com.pelbemex.base.utils.ActivityCallBackUtils
import io.reactivex.rxjava3.functions.Consumer

class GroupAnnouncementEditOpener<T : Any>(private val activity: GroupSettingActivity) : Consumer<T> {
    override fun accept(t: T) {
        val bundle = Bundle()
        // With no roomInfo the id falls back to 0 and the announcement to an empty string.
        bundle.putLong(
            "page_group_id",
            activity.roomInfo?.gid ?: 0
        )
        // GroupAnnouncementResultCallback reads the edited text back under this same extra key, so
        // keep both in step.
        bundle.putString(
            "page_group_update_announcement",
            activity.roomInfo?.announcement ?: ""
        )
        ActivityCallBackUtils.navigateForResult(
            activity,
            "/module_group/GroupAnnouncementUpdateActivity",
            bundle,
            GroupAnnouncementResultCallback(activity)
        )
    }
}
