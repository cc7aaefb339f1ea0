/*
 * Runs an action only after the user accepts an agreement dialog, unless a stored flag already
 * allows it. The flag is read as an int from KvStore.mmkv. A value of 0, which is also the default
 * when the flag is missing, shows the dialog; any other value runs the action at once.
 */
package com.pelbemex.base.utils

import android.content.Context
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.isContextDead

object PrivacyDialogHelper {

    fun showPrivacyDialog(
            context: Context?,
            title: String?,
            action: () -> Unit
    ) {
        val value = KvStore.mmkv.decodeInt("app_privacy_video", 0)
        if(value == 0){
            showAgreementDialog(context, title, action)
        }else{
            action.invoke()
        }
    }

    private fun showAgreementDialog(
            context: Context?,
            title: String?,
            action: () -> Unit,
    ) {
        // When the string id is -1 the button is left out; disagree only dismisses, so the action
        // is not run.
        val disagreeValue = BaseStrings.str_app_disagree.let {
            if (it == -1) {
                null
            } else {
                DialogBuilder(context, it) { dialog, _ ->
                    dialog.dismiss()
                }
            }
        }

        val agreeValue = BaseStrings.str_app_agree.let {
            if (it == -1) {
                null
            } else {
                // Agree dismisses the dialog first and then runs the action.
                DialogBuilder(context, it) { dialog, _ ->
                    dialog.dismiss()
                    action.invoke()
                }.apply {
                    mode = 0
                    dismissed = true
                }
            }
        }

        // Checked after the buttons are built; a null or dead context returns with no dialog shown
        // and no action run.
        if (context == null || isContextDead(context)) {
            return
        }
        TipsDialogBuilder(context).apply {
            backgroundRes = -1
            this.title = title
            titleColor = -1
            content = null
            contentColor = -1
            // Back or an outside tap closes the dialog without running the action.
            canceledOnTouchOutside = true
            cancelable = true
            customView = null
        }.apply {
            if (disagreeValue != null) {
                addAction(disagreeValue)
            }
            if (agreeValue != null) {
                addAction(agreeValue)
            }
            if (!isContextDead(context)) {
                show()
            }
        }
    }
}
