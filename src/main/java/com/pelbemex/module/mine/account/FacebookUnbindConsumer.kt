/*
 * Handles a click on the Facebook account row and picks one of three paths from the stored binding
 * info. With no Facebook name or id, it starts a Facebook login through ThreeWayLoginManager, tied
 * to the activity's lifecycle, and passes results to FacebookLoginSuccessHandler and errors to
 * FacebookErrorHandler. When isSingleBinding() is true it only shows a toast. Otherwise it builds
 * a confirmation dialog on the top activity whose confirm button runs FacebookBindAction.
 */
package com.pelbemex.module.mine.account

import android.app.Activity
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.ActivityAccountBinding
import java.util.ArrayList
import com.blankj.utilcode.util.ActivityUtils

internal class FacebookUnbindConsumer<T : Any> (
    private val activity: AccountActivity,
    private val binding: ActivityAccountBinding
) :io.reactivex.rxjava3.functions.Consumer<T>{
    override fun accept(t: T) {
        // Both fields must be non-null and empty, because `?.isEmpty() == true` is false for null.
        // If accountBindingInfo is null, the click falls through to the later branches.
        if(activity.accountBindingInfo?.facebookName?.isEmpty() == true
            &&  activity.accountBindingInfo?.facebookid?.isEmpty() == true ){
            ThreeWayLoginManager.obtainSingleton().facebookLoginGetInfo(activity,binding.faceBookLoginButton)
                .bindLifecycleCatching(activity)
                .subscribeWithDefaults(
                    FacebookErrorHandler,
                    onNext = FacebookLoginSuccessHandler(activity)
                )
        }else if(activity.isSingleBinding()){
            ToastHelper.showToastRes(StringRes.str_app_setting_account_least_tip)
        }else{
            //解绑确认弹窗
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            val title = activity.getString(StringRes.str_app_setting_account_unbind_title)
            // A null facebookName is formatted as an empty string.
            val message = ContextUtils.formatStringWithContext(
                StringRes.str_app_setting_account_unbind_facebook_tip,
                activity.accountBindingInfo?.facebookName?:"",
                activity
            )
            val confirmRes = StringRes.str_app_setting_account_unbind
            val unbindAction = FacebookBindAction(activity)
            val cancelRes = BaseStrings.str_app_tips_cancel
            val buttons = ArrayList<DialogButton>()
            // Buttons are added only when their resource is not -1; the cancel button's callback
            // is empty.
            if (cancelRes != -1) {
                buttons.add(DialogButton(topActivity, cancelRes) { })
            }
            if (confirmRes != -1) {
                // Unbinding happens only when this button is pressed.
                val confirmButton = DialogButton(topActivity, confirmRes) { unbindAction.invoke() }
                confirmButton.highlighted = true
                confirmButton.style = 0
                buttons.add(confirmButton)
            }
            // If there is no live top activity, no dialog is built and the click has no visible
            // effect.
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
                // The liveness check is repeated just before show(), right after the dialog is
                // built.
                if (!ContextUtils.isContextDead(topActivity)) {
                    dialog.show()
                }
            }
        }
    }
}
