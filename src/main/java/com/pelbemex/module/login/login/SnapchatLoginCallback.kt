/*
 * Completes Snapchat sign-in once channel verification answers. On success it sends the user's
 * externalId and the Snapchat token to the loginWithSnapchat API and applies the response and
 * scheduler transform. It then binds the call to the activity's loading handling, drops overflow,
 * and subscribes with LoginUiHandler(activity, 19) as the error handler and ClickActionHandler(12)
 * for results.
 */
package com.pelbemex.module.login.login

import captcha.CaptchaCallback
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.widget.bomb.ClickActionHandler
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import model.UserData
import app.api.UserApi
import org.json.JSONObject

class SnapchatLoginCallback(
    private val userData: UserData,
    private val snapchatToken: String,
    private val activity: LoginActivity
) :
    CaptchaCallback {
    override fun onError(code: Int, errMsg: String?) {
        if (!errMsg.isNullOrEmpty()) {
            // Toasts only a non-empty message, using the short duration.
            ToastHelper.showToastByLength(errMsg, false)
        }
    }

    override fun onSuccess(ticket: JSONObject?) {
        val info = userData.externalId
        // The request body carries exactly these two keys.
        val params = mapOf("externalId" to info, "snapchatToken" to snapchatToken)

        val concreteRequest = UserApi.getApi().loginWithSnapchat(params)
        val transformed = ServiceHelper.transformResponse(SchedulersTransformer, concreteRequest, "loginWithSnapchat(...)")
        val bound = transformed.bindLoadingCatching(activity)
        val dropped = bound.dropOverflow()
        dropped.subscribeWithDefaults(
            LoginUiHandler(activity, 19),
            onNext = ClickActionHandler(12)
        )
    }
}
