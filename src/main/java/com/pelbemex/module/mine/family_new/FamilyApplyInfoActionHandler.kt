/*
 * Routes the clicks and network results of the family application screen through one callable,
 * with the branch chosen by the action code. Code 0 checks the form fields held on the activity
 * and submits them. Its success callback is another instance with code 4, which falls into the
 * default branch and shows a confirmation dialog. Codes 1 and 3 switch the activity's status
 * views, and code 2 dispatches through MineClickDispatcher.
 */
package com.pelbemex.module.mine.family_new

import android.view.View
import app.api.UserApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.StringRes
import com.pelbemex.service.entity.FamilyNewApplyInfo
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer

class FamilyApplyInfoActionHandler(val activity: FamilyNewApplyInfoActivity, val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value's type depends on the action: a View for codes 0 to 2 and a FamilyNewApplyInfo
        // for code 3. A value of the wrong type throws ClassCastException.
        when (action) {
            0 -> {
                val view = value as View
                // Fields are checked in order and only the first empty one is reported; null
                // counts as empty.
                if (activity.createNameplate.isNullOrEmpty()) {
                    ToastHelper.showToastRes(StringRes.str_app_family_create_name_hint)
                } else if (activity.createDescription.isNullOrEmpty()) {
                    ToastHelper.showToastRes(StringRes.str_app_family_create_nameplate_new_hint)
                } else {
                    val params = HashMap<String, Any?>()
                    params["name"] = activity.createNameplate
                    params["nameplate"] = activity.createDescription
                    params["icon"] = activity.createName
                    params["notice"] = activity.createNotice
                    // Each key takes the activity field on its right, so renaming a field here
                    // changes what is sent under that key.
                    params["joinCheck"] = activity.joinMode
                    // The request is bound to the activity lifecycle, and its onNext is the code 4
                    // handler that shows the success dialog.
                    ServiceHelper.transformResponse(SchedulersTransformer, UserApi.getApi().submitFamilyCreate(params), "familyCreateApply(...)").bindLifecycleCatching(activity).subscribeWithDefaults(onNext = FamilyApplyInfoActionHandler(activity, 4))
                }
            }

            1 -> {
                val view = value as View
                activity.updateStatusViews(1, null)
            }

            2 -> {
                val view = value as View
                ContextUtils.runIfAlive(activity.hostContext) { MineClickDispatcher(13).invoke(it) }
            }

            3 -> {
                val applyResult = value as FamilyNewApplyInfo
                // State 2 shows status 3 with the reason text. Every other state, unknown ones
                // included, shows status 2 with no reason.
                if (applyResult.state == 2) {
                    activity.updateStatusViews(3, applyResult.reason)
                } else {
                    activity.updateStatusViews(2, null)
                }
            }

            else -> {
                val context = activity.hostContext
                val messageText = ContextUtils.getStringResFrom(activity, StringRes.str_app_family_create_success)
                val buttonText = StringRes.str_app_group_game_mora_ok
                // Code 11 selects what LoginLambdaFactory runs when the dialog is confirmed.
                val go = 11
                val clickAction = LoginLambdaFactory(activity, go)
                context.showDialog(content = messageText, confirmRes = buttonText, onConfirm = clickAction)
            }
        }
    }
}
