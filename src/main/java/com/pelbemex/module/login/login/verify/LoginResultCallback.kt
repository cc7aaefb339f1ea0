/*
 * Captcha callback that calls the activity's startCountdown on success; the returned JSON is not
 * inspected.
 */
package com.pelbemex.module.login.login.verify

import captcha.CaptchaCallback
import org.json.JSONObject

class LoginResultCallback(private val activity: VerificationCodeActivity) : CaptchaCallback {

    override fun onSuccess(resReset: JSONObject?) {
        activity.startCountdown()
    }

    override fun onError(statusCode: Int, message: String?) {

    }

}
