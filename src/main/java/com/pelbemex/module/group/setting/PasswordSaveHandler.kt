/*
 * Validates password dialog input before saving it to the group.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.search.LazyValueFactory

class PasswordSaveHandler(private val activity: GroupSettingActivity) : (String) -> Unit {
    override fun invoke(password: String) {
        // Blank input is caught by trimming, but a valid value is sent untrimmed: "  " shows the
        // error toast, while " ab " is saved with its spaces.
        if (password.trim().length == 0) {
            ToastHelper.showToastRes(GroupStrings.str_app_group_password_empty_error)
        } else {
            activity.updateGroupField("password", password, LazyValueFactory(2))
        }
    }
}
