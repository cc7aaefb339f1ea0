package com.pelbemex.module.login.login.password

import com.blankj.utilcode.util.a_2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.User

internal class LoginCompleteHandler(private val activity: PasswordActivity) : Function1<User, Unit> {
    override fun invoke(user: User) {
        a_2.d(PasswordActivity::class.java)
        UserUtils.onUserLoaded(user)
        ContextUtils.finishActivity(activity.getHostContext())
    }
}
