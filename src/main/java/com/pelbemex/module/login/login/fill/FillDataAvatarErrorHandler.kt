/*
 * Handles a failed avatar pick by logging the error message and dismissing the loading dialog; the
 * error code is ignored.
 */
package com.pelbemex.module.login.login.fill

import com.pelbemex.base.exts.LogHelper

internal class FillDataAvatarErrorHandler(
    private val activity: FillDataActivity
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, message: String?) {
        LogHelper.logMessage("UserUpdateAvatar FillDataActivity  chooseUserAvatar err = $message")
        activity.dismissDialog()
    }
}
