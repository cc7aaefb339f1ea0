/*
 * Completes a successful Google login: stores 2 under app_login_way_key, where the Facebook path
 * stores 3, then hands the user to the global user manager and UserUtils.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.User

internal object GoogleLoginSuccessHandler : (User) -> Unit {
    override fun invoke(user: User) {
        KvCacheExt.putCachedValue(
            2,
            "app_login_way_key"
        )
        GlobalUserManager.getSingleton().onLogin(user, true)
        UserUtils.onUserLoaded(user)
    }
}
