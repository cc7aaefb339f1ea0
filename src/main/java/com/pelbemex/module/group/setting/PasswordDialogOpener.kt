/*
 * Builds and shows the group password dialog on each emission. ClearPasswordAction and
 * PasswordSaveHandler are handed to PasswordInputBuilder, which decides when each runs.
 */
package com.pelbemex.module.group.setting

import android.content.Context
import com.pelbemex.base.BaseColors
import com.pelbemex.base.dialog.PasswordInputBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.GroupStrings
import io.reactivex.rxjava3.functions.Consumer

class PasswordDialogOpener<T : Any>(private val activity: GroupSettingActivity) : Consumer<T> {
    override fun accept(t: T) {
        val context: Context = activity.getHostContext()
        // Only the title is resolved here against the activity; the hint, button texts and colors
        // are resource ids resolved inside the builder block.
        val title = ContextUtils.getStringResFrom(activity, GroupStrings.str_app_group_password_title)
        val hint = GroupStrings.str_app_group_password_hint
        val cancel = GroupStrings.str_app_group_password_cancel
        val confirm = GroupStrings.str_app_group_password_confirm
        val clearPassword = ClearPasswordAction(activity)
        val save = PasswordSaveHandler(activity)
        val colorTitle = BaseColors.c_FF333333
        val colorHint = BaseColors.c_999999
        val colorConfirm = BaseColors.c_FF0A7AFF

        // The context is checked both before building and right before show; if it is dead at
        // either point, no dialog appears.
        if (!ContextUtils.isContextDead(context)) {
            val builder = PasswordInputBuilder(context, clearPassword, save).apply {
                this.title = title
                titleColor = ContextUtils.getColorRes(colorTitle)
                this.hint = ContextUtils.getStringRes(hint)
                cancelText = ContextUtils.getStringRes(cancel)
                cancelColor = ContextUtils.getColorRes(colorHint)
                confirmText = ContextUtils.getStringRes(confirm)
                confirmColor = ContextUtils.getColorRes(colorConfirm)
                // setCancelable and setCanceledOnTouchOutside apply to whatever setEmptyCallback
                // returns; with both false, a back press or an outside tap does not dismiss the
                // dialog.
                setEmptyCallback(true).apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
            if (!ContextUtils.isContextDead(context)) {
                builder.show()
            }
        }
    }
}
