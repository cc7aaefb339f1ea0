/*
 * Completes a successful Facebook login: logs a console message, stores 3 under app_login_way_key,
 * then hands the user to the global user manager and UserUtils.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.User

internal object FacebookLoginSuccessHandler : (User) -> Unit {
    override fun invoke(user: User) {
        LogHelper.printToConsole("登录-登录成功！")
        KvCacheExt.putCachedValue(
            3,
            "app_login_way_key"
        )
        GlobalUserManager.getSingleton().onLogin(user, true)
        UserUtils.onUserLoaded(user)
    }
}
