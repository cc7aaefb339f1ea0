/*
 * Handles a successful send-code response: it closes the loading dialog, serializes the response
 * to JSON, stores its codeId on the verification parameters for the later login call, and shows a
 * success toast.
 */
package com.pelbemex.module.login.login.verify

import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.exts.ToastHelper
import org.json.JSONObject
import io.reactivex.rxjava3.functions.Consumer

/**
 * 验证码发送成功回调.
 *
 * 参数类型:
 * - T = Any (json) — 验证码响应，包含 codeId
 * - R = Unit
 */
internal class SendCodeResultConsumer<T : Any>(
    val activity: VerificationCodeLoginActivity
) : Consumer<T> {

    override fun accept(json: T) {
        activity.viewModel?.uiChangeLiveData?.dismissDialogEvent?.postValue(false)

        // A failed parse or a missing codeId is swallowed, so codeId keeps its previous value and
        // no success toast appears.
        try {
            val jsonObject = JSONObject(json.toJsonSafe() ?: "")
            activity.verificationParam?.codeId = jsonObject.getString("codeId")
            ToastHelper.showToast(com.pelbemex.module.login.LoginStrings.str_app_login_code_send_success)
        } catch (t: Throwable) {
            // ignore parse errors
        }
    }
}
