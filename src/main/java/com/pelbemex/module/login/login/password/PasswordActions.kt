/*
 * Routes UI events to the activity by action code: 0 stores typed text in passwordSubject, while 1
 * (forget password) and 2 (code login) open the verification dialog with a new instance coded 4 or
 * 3. That instance sends its Int argument to navigateToVerification or sendCode. Unknown codes act
 * as 4, and a wrong argument type throws ClassCastException.
 */
package com.pelbemex.module.login.login.password

import android.view.View
import com.pelbemex.module.login.VerificationDialogHelper

class PasswordActions(private val activity: PasswordActivity, val action: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (action) {
            0 -> onPasswordChanged(it as String)
            1 -> onForgetPasswordClick(it as View)
            2 -> onVerificationLoginClick(it as View)
            3 -> activity.sendCode(it as Int)
            else -> activity.navigateToVerification(it as Int)
        }
    }

    fun onPasswordChanged(text: String) = activity.passwordSubject.set(text)

    fun onForgetPasswordClick(view: View) = VerificationDialogHelper.showVerificationDialog(
        activity,
        PasswordActions(activity, 4)
    )

    fun onVerificationLoginClick(view: View) = VerificationDialogHelper.showVerificationDialog(
        activity,
        PasswordActions(activity, 3)
    )
}
