/*
 * Writes the name returned by the editor into roomInfo and into the name row's right text.
 */
package com.pelbemex.module.group.setting

import android.content.Intent
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.module.group.databinding.ActivityGroupSettingBinding

class GroupNameResultCallback(private val activity: GroupSettingActivity) :
    ActivityCallBackUtils.ActivityResultCallback2 {
    override fun onResult(resultCode: Int, data: Intent?) {
        // Only a RESULT_OK (-1) reply carrying the name extra is applied; anything else leaves the
        // screen as it was.
        if (resultCode == -1 && data != null && data.hasExtra("page_group_update_name")) {
            val name = data.getStringExtra("page_group_update_name")
            activity.roomInfo?.name = name
            (activity.binding as ActivityGroupSettingBinding).nameSettingItem.changeRightText(name)
        }
    }
}
