/*
 * Captcha callback built by the type 2 branch. On success it ignores the JSON and calls sendSms
 * with the stored requestType.
 */
package com.pelbemex.module.login.login.phone

import captcha.CaptchaCallback
import org.json.JSONObject

class VerifyCodeCallback(val activity: PhoneVerifyActivity, val requestType: Int) :
    CaptchaCallback {
    override fun onError(i: Int, s: String?) {}
    override fun onSuccess(jsonObject: JSONObject?) {
        activity.sendSms(requestType)
    }
}
