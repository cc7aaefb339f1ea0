/*
 * Success handler for password login: it finishes every activity except PasswordActivity, passes
 * the user to UserUtils.onUserLoaded, and only then finishes this screen.
 */
package com.pelbemex.module.login.login.password

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.User
import com.blankj.utilcode.util.ActivityUtils

internal class LoginCompleteHandler(private val activity: PasswordActivity) : Function1<User, Unit> {
    override fun invoke(user: User) {
        ActivityUtils.finishOtherActivities(PasswordActivity::class.java)
        UserUtils.onUserLoaded(user)
        ContextUtils.finishActivity(activity.getHostContext())
    }
}
