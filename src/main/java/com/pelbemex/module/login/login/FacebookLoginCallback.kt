/*
 * Completes Facebook sign-in once channel verification answers. On success it starts a manager
 * login with the stored access token, ties that stream to the activity's lifecycle and drops
 * overflow. The resulting user or error then goes to the Facebook success and error handlers.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.facebook.AccessToken
import captcha.CaptchaCallback
import org.json.JSONObject

class FacebookLoginCallback(
    private val activity: LoginActivity,
    private val token: AccessToken
) : CaptchaCallback {
    override fun onError(code: Int, errMsg: String?) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (!errMsg.isNullOrEmpty()) {
            ToastHelper.showToastByLength(errMsg, showToastLong = false)
        }
    }

    override fun onSuccess(ticket: JSONObject?) {
        val singleton = ThreeWayLoginManager.obtainSingleton()
        val connected = singleton.facebookLoginNow(activity,token)
        val chain = connected.bindLifecycleCatching(activity)
        val nonOverflow = chain.dropOverflow()
        nonOverflow.subscribeWithDefaults(
            FacebookLoginErrorHandler(activity),
            onNext = FacebookLoginSuccessHandler
        )
    }
}
