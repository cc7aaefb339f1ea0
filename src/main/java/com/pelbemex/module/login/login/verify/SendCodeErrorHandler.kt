/*
 * Recovers from a failed send-code request: it closes the loading dialog, re-enables resend, and
 * returns an empty Observable, so the stream completes without emitting.
 */
package com.pelbemex.module.login.login.verify

import com.pelbemex.base.exts.ToastHelper
import com.talsavel.http.exception.ResponseThrowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * 验证码发送错误处理.
 *
 * 参数类型:
 * - T = Throwable — 请求错误
 * - R = Any
 */
internal class SendCodeErrorHandler(
    val activity: VerificationCodeLoginActivity
) : Function<Throwable, Observable<Any>> {

    override fun apply(param: Throwable): Observable<Any> {
        (param as? ResponseThrowable)?.msg?.let { msg ->
            if (msg.isNotEmpty()) {
                ToastHelper.showToastByLength((param as? ResponseThrowable)?.msg, false)
            }
        }
        activity.viewModel?.uiChangeLiveData?.dismissDialogEvent?.postValue(false)
        activity.setResendEnabled(true)
        return Observable.empty()
    }
}
