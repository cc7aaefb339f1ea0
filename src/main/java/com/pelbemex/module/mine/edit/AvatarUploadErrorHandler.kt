/*
 * Handles a failed avatar pick or upload. It shows the error text as a toast unless the code is 0,
 * then logs the error and closes the loading dialog.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper

internal class AvatarUploadErrorHandler(val activity: ProfileEditActivity) :
    Function2<Int, String?, Unit> {
    override fun invoke(errcode: Int, err: String?) {
        if (errcode != 0) {
            ToastHelper.showToastByLength(err, false)
        }
        LogHelper.logMessage("UserUpdateAvatar 开始更新服务器失败 err = " + err)
        activity.dismissDialog()
    }
}
