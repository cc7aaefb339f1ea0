/*
 * Turns a Google sign-in failure into a toast: an ApiException carrying the cancelled status code
 * shows the cancel-login string, a ResponseThrowable shows its msg text, and every other error is
 * ignored.
 */
package com.pelbemex.module.mine.account

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.StringRes2
import com.talsavel.http.exception.ResponseThrowable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

internal class GoogleErrorHandler(accountActivity: AccountActivity): (Throwable) -> Unit
{
    override fun invoke(p1: Throwable) {
        when
        {
            // Only the status code is compared, so any ApiException with the cancelled code counts
            // as a user cancel.
            p1 is ApiException && p1.statusCode == Status.RESULT_CANCELED.statusCode ->
                ToastHelper.showToastRes(StringRes2.str_spp_cancel_login)
            p1 is ResponseThrowable -> ToastHelper.showToastByLength(p1.msg, false)
            else->Unit
        }
    }
}
