package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.luck.picture.lib.entity.LocalMedia

internal class AvatarPickCallback(val activity: ProfileEditActivity) : Function2<LocalMedia, String?, Unit> {
    override fun invoke(localMedia: LocalMedia, url: String?) {
        LogHelper.logMessage("UserUpdateAvatar 开始更新服务器头像 url = " + url)
        // A null url is only logged and no server update is posted, but the loading dialog is
        // still dismissed.
        if (url != null) {
            AppExecutors.runOnMainThread(AvatarUrlUpdateTask(activity, url))
        } else {
            activity.dismissDialog()
        }
    }
}
