/*
 * A captcha callback that starts the activity's resend countdown on success and does nothing on
 * error.
 */
package com.pelbemex.module.login.login.verify

import captcha.CaptchaCallback
import org.json.JSONObject

class SendCodeCallback(
    val activity: VerificationCodeLoginActivity,
) : CaptchaCallback {
    override fun onError(code: Int, message: String?) {
    }

    override fun onSuccess(json: JSONObject?) {
        activity.startCountdown()
    }
}
