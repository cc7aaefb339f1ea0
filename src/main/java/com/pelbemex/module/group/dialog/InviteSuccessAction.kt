/*
 * Runs after an invite succeeds: it ignores its argument, shows a success toast and dismisses the
 * user info dialog.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.R

class InviteSuccessAction(@JvmField val fragment: UserInfoDialogFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ToastHelper.showToastRes(R.string.str_app_group_user_info_invite_success)
        fragment.dismiss()
    }
}
