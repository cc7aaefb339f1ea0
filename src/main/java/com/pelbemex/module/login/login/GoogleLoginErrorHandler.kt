/*
 * Maps a failed Google login to user feedback. A Google API error whose status code equals the
 * canceled result shows the cancel toast. Other API errors and unknown throwables show the
 * Google-failure toast. Server response errors go to the activity's request-error display with
 * GoogleLogoutAction attached.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.login.LoginStrings
import com.talsavel.http.exception.ResponseThrowable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

internal class GoogleLoginErrorHandler(private val activity: LoginActivity) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        when (t) {
            is ApiException -> when {
                t.statusCode == Status.RESULT_CANCELED.statusCode ->
                    ToastHelper.showToastRes(LoginStrings.str_spp_cancel_login)
                else ->
                    ToastHelper.showToastRes(LoginStrings.str_spp_login_google_fail)
            }
            is ResponseThrowable ->
                activity.showRequestError(t, GoogleLogoutAction)
            else ->
                ToastHelper.showToastRes(LoginStrings.str_spp_login_google_fail)
        }
    }
}
