/*
 * Success handler for binding a phone number: it returns the page's phone to the caller under
 * "mobilephone", then finishes the host screen.
 */
package com.pelbemex.module.login.login.password

import android.content.Intent
import com.pelbemex.base.exts.ContextUtils

internal class FinishWithPhoneResult(private val activity: PasswordActivity) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        val intent = Intent().apply {
            putExtra("mobilephone", activity.pageParam?.phone)
        }
        // -1 equals Activity.RESULT_OK, and the phone extra is null when pageParam is missing.
        activity.setResult(-1, intent)
        ContextUtils.finishActivity(activity.getHostContext())
    }
}
