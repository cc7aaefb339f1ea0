/*
 * Upload callback from the logo chooser: any non-zero code shows a retry toast, and the loading
 * dialog is dismissed whatever the code.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings

class UploadResultHandler(private val activity: GroupSettingActivity) : (Int, String?) -> Unit {
    override fun invoke(code: Int, url: String?) {
        if (code != 0) {
            ToastHelper.showToastRes(GroupStrings.str_app_upload_err_retry)
        }
        activity.dismissDialog()
    }
}
