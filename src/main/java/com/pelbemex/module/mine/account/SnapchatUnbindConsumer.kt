/*
 * Handles a click on the Snapchat row. When both the row's right-hand text and the stored
 * externalId are empty, it starts a Snapchat token grant through the activity's snapLogin. When
 * isSingleBinding() is true it only shows a toast. Otherwise it builds an unbind confirmation
 * dialog on the top activity, whose confirm button runs SnapchatBindAction.
 */
package com.pelbemex.module.mine.account

import android.app.Activity
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.ActivityAccountBinding
import java.util.ArrayList
import com.blankj.utilcode.util.ActivityUtils

internal class SnapchatUnbindConsumer<T : Any>(
    private val binding: ActivityAccountBinding,
    private val activity: AccountActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        // A null accountBindingInfo or externalId makes this check false, so binding is not
        // attempted.
        if (binding.snapchatItem.rightText().text.isEmpty() && activity.accountBindingInfo?.externalId?.isEmpty() == true) {
            // If snapLogin is null, the click does nothing.
            activity.snapLogin?.startTokenGrant()
        } else if (activity.isSingleBinding()) {
            ToastHelper.showToastRes(StringRes.str_app_setting_account_least_tip)
        } else {
            //解绑确认弹窗
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            val title = activity.getString(StringRes.str_app_setting_account_unbind_title)
            // A null snapchatName is shown as an empty string.
            val message = ContextUtils.formatStringWithContext(
                StringRes.str_app_setting_account_unbind_snapchat_tip,
                activity.accountBindingInfo?.snapchatName ?: "",
                activity
            )
            val confirmRes = StringRes.str_app_setting_account_unbind
            val unbindAction = SnapchatBindAction(activity)
            val cancelRes = BaseStrings.str_app_tips_cancel
            val buttons = ArrayList<DialogButton>()
            // Buttons whose resource is -1 are left out; the cancel callback is empty.
            if (cancelRes != -1) {
                buttons.add(DialogButton(topActivity, cancelRes) { })
            }
            if (confirmRes != -1) {
                // Only this button leads to unbinding.
                val confirmButton = DialogButton(topActivity, confirmRes) { unbindAction.invoke() }
                confirmButton.highlighted = true
                confirmButton.style = 0
                buttons.add(confirmButton)
            }
            // Without a live top activity, no dialog is built.
            if (topActivity != null && !ContextUtils.isContextDead(topActivity)) {
                val dialog = TipsDialogBuilder(topActivity)
                dialog.titleRes = -1
                dialog.title = title
                dialog.contentRes = -1
                dialog.content = message
                dialog.cancelable = true
                dialog.canceledOnTouchOutside = true
                dialog.onDismiss = null
                for (button in buttons) {
                    dialog.addAction(button)
                }
                // The liveness check is repeated just before show().
                if (!ContextUtils.isContextDead(topActivity)) {
                    dialog.show()
                }
            }
        }
    }
}
