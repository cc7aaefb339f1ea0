/*
 * Captcha result handler for the code-login path started by sendCode. On success, it opens
 * VerificationCodeLoginActivity with a PageVerificationParam(2) built from the activity's
 * pageParam, defaulting area and countryId to 0 and phone to empty, plus the channel given at
 * construction.
 */
package com.pelbemex.module.login.login.password

import captcha.CaptchaCallback
import com.pelbemex.service.entity.page.PageVerificationParam
import org.json.JSONObject
import router.AppRouter

class VerificationCodeLoginCallback(private val activity: PasswordActivity, private val channel: Int) : CaptchaCallback {
    override fun onSuccess(jsonObject: JSONObject?) {
        val verificationParam = PageVerificationParam(2).apply {
            area = activity.pageParam?.area ?: 0
            phone = activity.pageParam?.phone ?: ""
            this.channel = this@VerificationCodeLoginCallback.channel
            countryId = activity.pageParam?.countryId ?: 0
        }
        AppRouter.navigate(
            "/module_login/VerificationCodeLoginActivity",
            mapOf("page_verification_code_param" to verificationParam),
            requestCode = -1
        )
    }

    /**
     * A failure is ignored, so no screen opens and the user stays on the password page.
     */
    override fun onError(code: Int, message: String?) {}
}
