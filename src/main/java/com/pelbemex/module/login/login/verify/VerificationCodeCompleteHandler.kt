/*
 * Handles a fully entered code. It hides the keyboard, sends the code to one of two endpoints and
 * hands the response to VerificationCodeCallback. State 4 with changePhone 2 is the phone-change
 * step: it calls changeMobilePhone with codeId and the old phone, and finishes through type 2.
 * Every other case calls verifySms and routes by state through type 3. Both requests are bound to
 * the activity's lifecycle.
 */
package com.pelbemex.module.login.login.verify

import android.app.Activity
import app.api.UserApi
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.widget.VerificationCodeView
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.blankj.utilcode.util.KeyboardUtils

class VerificationCodeCompleteHandler(private val activity: VerificationCodeActivity) : VerificationCodeView.CodeCompleteListener {

    override fun onCodeComplete(code: String?) {
        // Null or empty input does nothing, which also keeps the later code!! from throwing.
        if (code.isNullOrEmpty()) return
        activity.run {
            // The cast assumes hostContext is an Activity.
            KeyboardUtils.hideSoftInput(hostContext as Activity)
            if (verificationParam != null
                && verificationParam?.state == 4
                && changePhone == 2
            ) {
                val phone = verificationParam?.phone
                val codeId = verificationParam?.codeId
                val oldPhone = verificationParam?.oldPhone
                val area = verificationParam?.area
                ServiceHelper.transformResponse(
                    SchedulersTransformer,
                    UserApi.getApi().changeMobilePhone(
                        mapOf("mobilephone" to phone, "code" to code!!, "codeId" to codeId, "oldMobilephone" to oldPhone, "area" to area)
                    ),
                    "changePhone(...)"
                )
                    .bindLifecycleCatching(this)
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults(onNext = VerificationCodeCallback(this, 2))
            } else {
                ServiceHelper.transformResponse(
                    SchedulersTransformer,
                    UserApi.getApi().verifySms(
                        mapOf("mobilephone" to verificationParam?.phone, "code" to code!!, "area" to verificationParam?.area)
                    ),
                    "smsVerify(...)"
                )
                    .bindLifecycleCatching(this)
                    .subscribeWithDefaults(onNext = VerificationCodeCallback(this, 3))
            }
        }
    }
}
