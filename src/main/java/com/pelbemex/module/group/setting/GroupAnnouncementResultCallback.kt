/*
 * Applies the announcement returned by the editor to roomInfo and to the notice row's right text.
 */
package com.pelbemex.module.group.setting

import android.content.Intent
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.module.group.databinding.ActivityGroupSettingBinding

class GroupAnnouncementResultCallback(private val activity: GroupSettingActivity) : ActivityCallBackUtils.ActivityResultCallback2 {
    override fun onResult(resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK; a cancel, a missing intent or a missing extra leaves both
        // roomInfo and the row unchanged.
        if (resultCode == -1 && data != null && data.hasExtra("page_group_update_announcement")) {
            val announcement = data.getStringExtra("page_group_update_announcement")
            activity.roomInfo?.announcement = announcement
            (activity.binding as ActivityGroupSettingBinding).noticeSettingItem.changeRightText(announcement)
        }
    }
}
