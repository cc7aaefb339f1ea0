/*
 * Runs after an account operation. Action 0 shows a success toast once the activity is resumed.
 * Any other value opens phone verification with bind.account 3 and the current phone, and its
 * result returns under 10013, where AccountActivity unbinds.
 */
package com.pelbemex.module.mine.account

import androidx.lifecycle.lifecycleScope
import router.AppRouter

class AccountActivityAction(private val activity: AccountActivity, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.lifecycleScope.launchWhenResumed { operateSuccessToast() }
            }
            else -> {
                AppRouter.navigate(
                    path = "/module_login/PhoneVerifyActivity",
                    params = mapOf(
                        "bind.account" to 3,
                        "mobilephone" to activity.accountBindingInfo?.mobilephone
                    ),
                    requestCode = 10013
                )
            }
        }
    }
}
