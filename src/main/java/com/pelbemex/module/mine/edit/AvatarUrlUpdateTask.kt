/*
 * Runs on the main thread with a picked url and sends it as the avatarurl field, with
 * AvatarRefreshHandler receiving the returned User.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.LogHelper

internal class AvatarUrlUpdateTask(val activity: ProfileEditActivity, val url: String) : Runnable {
    override fun run() {
        LogHelper.logMessage("UserUpdateAvatar executeOnMainThread")
        activity.updateUserInfo("avatarurl", url, AvatarRefreshHandler(activity))
    }
}
