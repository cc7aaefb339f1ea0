package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.utils.image.ImageChooser

internal class AvatarPickAction(val activity: ProfileEditActivity) : Function0<Unit> {
    override fun invoke() {
        putCachedValue(1, "app_privacy_video")
        LogHelper.logMessage("UserUpdateAvatar 开始选择头像")
        // Loading shows before the chooser opens. AvatarUploadErrorHandler, AvatarRefreshHandler or,
        // for a null url, AvatarPickCallback dismisses it.
        activity.showLoading(null, true)
        ImageChooser.getInstance().chooseUserAvatar(
            activity.getHostContext(),
            onError = AvatarUploadErrorHandler(activity),
            onSuccess = AvatarPickCallback(activity)
        )
    }
}
