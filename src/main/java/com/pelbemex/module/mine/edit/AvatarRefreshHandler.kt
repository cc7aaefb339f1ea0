/*
 * Runs after the server accepts a new avatar url. It points the cached RongIM user record at the
 * returned avatarurl and closes the loading dialog that AvatarPickAction opened.
 */
package com.pelbemex.module.mine.edit

import android.net.Uri
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.User
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

internal class AvatarRefreshHandler(val activity: ProfileEditActivity) : Function1<User, Unit> {
    override fun invoke(user: User) {
        LogHelper.logMessage("UserUpdateAvatar 开始更新服务器头像成功！")
        try {
            // The cache is looked up by the current user id as a string. When no entry is cached,
            // nothing is refreshed, but the dialog still closes.
            val userInfo: UserInfo? = RongUserInfoManager.getInstance().getUserInfo(UserUtils.getCurrentUserId().toString())
            if (userInfo != null) {
                userInfo.portraitUri = Uri.parse(user.avatarurl)
                RongIM.getInstance().refreshUserInfoCache(userInfo)
            }
            activity.dismissDialog()
            LogHelper.logMessage("UserUpdateAvatar 刷新融云用户头像成功！")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
