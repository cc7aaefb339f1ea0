/*
 * One callable handles three screen events chosen by mode: a resend click (0), a countdown tick
 * (1), and any other mode, treated as a successful login that carries a User. Mode 0 either
 * restarts the countdown or asks lazyProvider to send a code by country. Mode 1 updates the resend
 * button's state and text, and the login branch closes the screen after registering the user.
 */
package com.pelbemex.module.login.login.verify

import com.pelbemex.base.global.GlobalUserManager
import android.view.View
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.User
import com.blankj.utilcode.util.ActivityUtils

/**
 * VerificationCodeLoginActivity 的回调包装。
 * mode 参数：0=点击重新发送, 1=倒计时更新, 2=登录成功
 */
class VerificationCodeLoginAction(
    val activity: VerificationCodeLoginActivity,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val view = p0 as View
                // 验证码 重新发送 倒计时结束之后 再次发送
                if (activity.shouldResend) {
                    activity.shouldResend = false
                    activity.startCountdown()
                } else {
                    activity.shouldResend = false
                    activity.lazyProvider.value.verifyByCountry(
                        activity.verificationParam?.countryId ?: 0,
                        activity.verificationParam?.phone ?: "",
                        (activity.verificationParam?.state ?: 0) + 1,
                        SendCodeCallback(activity),
                    )
                }
                Unit
            }

            1 -> {
                val it = p0 as Long?
                val isFinishIt = if (it == activity.countdownSeconds) true else false
                val value = it!!
                with(activity.binding) {
                    activity.setResendEnabled(isFinishIt)

                    // Update resend button text
                    val resendText = if (isFinishIt) {
                        ContextUtils.getStringResFrom(activity, com.pelbemex.module.login.LoginStrings.str_app_verification_resend)
                    } else {
                        ContextUtils.formatStringWithContext(
                            com.pelbemex.module.login.LoginStrings.str_app_verification_resend_with_seconds,
                            (activity.countdownSeconds - value).toString(),
                            activity
                        )
                    }
                    resendTv.text = resendText


                    LogHelper.printToConsole("it=$it")
                }
                Unit
            }
            // 登录成功
            else -> {
                val user = p0 as User
                // Other activities are finished first, then the user is registered globally and
                // this screen closes.
                ActivityUtils.finishOtherActivities(VerificationCodeLoginActivity::class.java);
                GlobalUserManager.getSingleton().onLogin(user, true)
                UserUtils.onUserLoaded(user);
                ContextUtils.finishActivity(activity.hostContext)
                Unit
            }
        }
    }
}
