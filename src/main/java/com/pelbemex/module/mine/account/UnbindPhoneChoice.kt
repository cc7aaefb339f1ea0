/*
 * Handles a choice from the phone options: index 1 opens phone verification, index 2 shows a
 * confirm dialog for unbinding the phone, and any other index does nothing. The dialog is built on
 * the current top activity, with white title and content text, closable by back or outside touch,
 * and holds a cancel button that does nothing plus an unbind button that runs
 * AccountActivityAction with code 1.
 */
package com.pelbemex.module.mine.account

import android.graphics.Color
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.mine.StringRes2

internal class UnbindPhoneChoice (private val accountActivity: AccountActivity): (Int) -> Unit
{
    override fun invoke(index: Int) {
        when (index) {
            1 -> AccountActivity.openPhoneVerify(accountActivity)
            2 -> accountActivity.apply {
                // The top activity may be null or differ from accountActivity; it hosts the dialog
                // and is checked before use.
                val handler = ActivityUtils.getTopActivity()
                val title = getString(StringRes2.str_app_setting_account_unbind_title)
                // A missing binding info or phone number is formatted into the tip as an empty
                // string.
                val content = ContextUtils.formatStringWithContext(
                    StringRes2.str_app_setting_account_unbind_mobile_phone_tip,
                    accountActivity.accountBindingInfo?.mobilephone.orEmpty(),
                    accountActivity
                )
                val unbind = StringRes2.str_app_setting_account_unbind
                val action = AccountActivityAction(accountActivity, 1)
                val cancel = BaseStrings.str_app_tips_cancel
                val actions = ArrayList<DialogBuilder>()
                // Each button is added only when its string resource is not -1, cancel first and
                // unbind second.
                if (cancel != -1)
                {
                    actions.add(DialogBuilder(handler, cancel) { _, _ -> })
                }
                if (unbind != -1)
                {
                    // Tapping unbind runs the prepared AccountActivityAction; the builder also
                    // sets dismissed and mode 0.
                    actions.add(DialogBuilder(handler, unbind) { _, _ -> action() }
                        .apply {
                            dismissed = true
                            mode = 0
                        })
                }
                if (handler != null && !ContextUtils.isContextDead(handler))
                {
                    TipsDialogBuilder(handler)
                        .apply {
                            backgroundRes = -1
                            this.title = title
                            titleColor = Color.WHITE
                            this.content = content
                            contentColor = Color.WHITE
                            cancelable = true
                            canceledOnTouchOutside = true
                            customView = null
                        }
                        .apply {
                            for (action in actions)
                            {
                                addAction(action)
                            }
                        }
                        .apply {
                            // Liveness is checked again right before show, after the dialog has
                            // been built.
                            if (!ContextUtils.isContextDead(handler))
                                show()
                        }
                }
            }
            else -> Unit
        }
    }
}
