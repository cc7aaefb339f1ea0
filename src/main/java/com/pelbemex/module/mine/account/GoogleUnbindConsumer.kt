/*
 * Handles a click on the Google account row. When both the row's right-hand text and the stored
 * googleplus value are empty, it fetches Google info through ThreeWayLoginManager on the
 * activity's main thread and passes the result to GoogleLoginSuccessHandler and errors to
 * GoogleErrorHandler. When isSingleBinding() is true it only shows a toast. Otherwise it shows an
 * unbind confirmation dialog on the top activity, and only the confirm button runs
 * GoogleBindAction.
 */
package com.pelbemex.module.mine.account

import android.app.Activity
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindActivityMainThread
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.ActivityAccountBinding
import java.util.ArrayList
import com.blankj.utilcode.util.ActivityUtils

internal class GoogleUnbindConsumer<T : Any>(
    private val binding: ActivityAccountBinding,
    private val activity: AccountActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        // This mixes what the view shows with the stored data: a null accountBindingInfo or
        // googleplus makes the second check false, so the login path is skipped.
        if (binding.googleItem.rightText().text.isEmpty() && activity.accountBindingInfo?.googleplus?.isEmpty() == true) {
            ThreeWayLoginManager.obtainSingleton().getGoogleInfo(activity)
                .bindActivityMainThread(activity)
                .subscribeNext(GoogleLoginSuccessHandler(activity), GoogleErrorHandler(activity))
        } else if (activity.isSingleBinding()) {
            ToastHelper.showToastRes(StringRes.str_app_setting_account_least_tip)
        } else {
            //解绑确认弹窗
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            val title = activity.getString(StringRes.str_app_setting_account_unbind_title)
            // A missing googleName is inserted as an empty string.
            val message = ContextUtils.formatStringWithContext(
                StringRes.str_app_setting_account_unbind_google_tip,
                activity.accountBindingInfo?.googleName ?: "",
                activity
            )
            val confirmRes = StringRes.str_app_setting_account_unbind
            val unbindAction = GoogleBindAction(activity)
            val cancelRes = BaseStrings.str_app_tips_cancel
            val buttons = ArrayList<DialogButton>()
            // A resource equal to -1 leaves its button out; the cancel button's callback is empty.
            if (cancelRes != -1) {
                buttons.add(DialogButton(topActivity, cancelRes) { })
            }
            if (confirmRes != -1) {
                val confirmButton = DialogButton(topActivity, confirmRes) { unbindAction.invoke() }
                confirmButton.highlighted = true
                confirmButton.style = 0
                buttons.add(confirmButton)
            }
            // With no live top activity, the click does nothing.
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
                // Liveness is checked again right before showing.
                if (!ContextUtils.isContextDead(topActivity)) {
                    dialog.show()
                }
            }
        }
    }
}
