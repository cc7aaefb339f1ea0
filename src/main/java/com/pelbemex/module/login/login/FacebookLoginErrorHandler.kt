/*
 * Turns a failed Facebook login into user feedback. A cancel shows the cancel-login toast and a
 * Facebook SDK error toasts its text. Any other error goes to the activity's request-error display
 * with FacebookLogoutAction attached.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.utils.three.exceptions.FbLoginCancelException
import com.pelbemex.module.login.LoginStrings
import com.facebook.FacebookException

internal class FacebookLoginErrorHandler(private val activity: LoginActivity) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // when takes the first matching branch, so a throwable matching both types gets the cancel
        // toast.
        when (t) {
            is FbLoginCancelException ->
                ToastHelper.showToastRes(LoginStrings.str_spp_cancel_login)
            is FacebookException ->
                ToastHelper.showToastByLength(
                    t.toString(), showToastLong = false
                )
            else ->
                activity.showRequestError(t, FacebookLogoutAction)
        }
    }
}
