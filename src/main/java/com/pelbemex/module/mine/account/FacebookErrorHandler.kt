/*
 * Turns a Facebook login failure into a toast: a cancel exception shows the cancel-login string,
 * another FacebookException shows its toString text, and any other error is ignored; the cancel
 * case is checked first.
 */
package com.pelbemex.module.mine.account

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.utils.three.exceptions.FbLoginCancelException
import com.pelbemex.module.mine.StringRes2
import com.facebook.FacebookException

internal object FacebookErrorHandler : (Throwable) -> Unit
{
    override fun invoke(error: Throwable) {
        when(error)
        {
            is FbLoginCancelException->ToastHelper.showToastRes(StringRes2.str_spp_cancel_login)
            is FacebookException -> ToastHelper.showToastByLength(error.toString(), false)
            else->Unit
        }
    }
}
