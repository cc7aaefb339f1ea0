/*
 * Submits a captcha login once the user finishes typing a verification code. It needs a code id
 * saved by an earlier send-code call, then hides the keyboard and posts phone, pin and code id to
 * the login endpoint. A successful result goes to VerificationCodeLoginAction in mode 2, which
 * completes the login.
 */
package com.pelbemex.module.login.login.verify

import android.app.Activity
import app.api.UserApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.widget.VerificationCodeView
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 验证码输入完成监听器.
 *
 * 参数类型:
 * - T = String (pin) — 用户输入的验证码
 * - R = Unit
 */
class CodeInputListener(
    val activity: VerificationCodeLoginActivity
) : VerificationCodeView.CodeCompleteListener {

    override fun onCodeComplete(pin: String?) {
        // 验证码格式检查
        if (pin.isNullOrEmpty()) return

        val codeId = activity.verificationParam?.codeId
        // A missing code id means no code has been sent yet, so the user is asked to resend
        // instead of a login being attempted.
        if (codeId.isNullOrEmpty()) {
            ToastHelper.showToast(com.pelbemex.module.login.LoginStrings.str_app_login_code_resend)
            return
        }

        KeyboardUtils.hideSoftInput(activity.hostContext as Activity)

        // 发起登录请求
        val params = mapOf(
            "mobilephone" to activity.verificationParam?.phone,
            "code" to pin,
            "codeId" to activity.verificationParam?.codeId
        )

        val api = UserApi.getApi()
        val observable = api.loginWithCaptcha(params)

        // The response is unwrapped, tied to the activity's loading and error handling, and a
        // successful User is passed to mode 2.
        ServiceHelper.transformResponse(SchedulersTransformer, observable, "smsLogin(...)")
            .bindLoadingCatching(activity)
            .dropOverflow()
            .subscribeWithDefaults(onNext = VerificationCodeLoginAction(activity, 2))
    }
}
