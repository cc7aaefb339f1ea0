/*
 * Completes Google sign-in once channel verification answers. On success the manager logs in with
 * the stored account, the stream is bound to the activity's loading handling, and overflow is
 * dropped. The resulting user or error reaches GoogleLoginSuccessHandler or
 * GoogleLoginErrorHandler.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import captcha.CaptchaCallback
import org.json.JSONObject

class GoogleLoginCallback(
    private val activity: LoginActivity,
    private val account: GoogleSignInAccount
) : CaptchaCallback {
    override fun onError(code: Int, errMsg: String?) {
        // Null or empty messages show no toast.
        if (!errMsg.isNullOrEmpty()) {
            ToastHelper.showToastByLength(errMsg, showToastLong = false)
        }
    }

    override fun onSuccess(ticket: JSONObject?) {
        val singleton = ThreeWayLoginManager.obtainSingleton()
        val connected = singleton.googleLogin(activity, account)
        val chain = connected.bindLoadingCatching(activity)
        val nonOverflow = chain.dropOverflow()
        nonOverflow.subscribeNext(
            onNext = GoogleLoginSuccessHandler,
            onError = GoogleLoginErrorHandler(activity)
        )
    }
}
