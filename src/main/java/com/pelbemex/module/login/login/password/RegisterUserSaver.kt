/*
 * Success handler for registration: it calls GlobalUserManager.onLogin with true, then passes the
 * user to UserUtils.onUserLoaded, in that order.
 */
package com.pelbemex.module.login.login.password

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.User

internal object RegisterUserSaver : Function1<User, Unit> {
    override fun invoke(user: User) {
        GlobalUserManager.getSingleton().onLogin(user, true)
        UserUtils.onUserLoaded(user)
    }
}
