/*
 * Error recovery for VerificationCodeActivity: it closes the loading dialog, toasts the non-empty
 * message of a ResponseThrowable, and re-enables resend. The empty Observable is returned typed as
 * Any, because the function is declared as Function<Any, Any>.
 */
package com.pelbemex.module.login.login.verify

import com.pelbemex.base.exts.ToastHelper
import com.talsavel.http.exception.ResponseThrowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class VerificationErrorHandler(
    val activity: VerificationCodeActivity
) : Function<Any, Any> {

    override fun apply(param: Any): Any {
        // The cast throws if the input is not a Throwable.
        val error = param as Throwable
        
        // Dismiss loading dialog
        activity.viewModel?.uiChangeLiveData?.dismissDialogEvent?.postValue(false)
        
        // Show toast if error message exists
        (error as? ResponseThrowable)?.msg?.let { message ->
            if (message.isNotEmpty()) {
                val throwable = error as? ResponseThrowable
                ToastHelper.showToastByLength(throwable?.msg, false)
            }
        }
        
        // Allow resend
        activity.setResendEnabled(true)
        
        return Observable.empty<Any>()
    }
}
