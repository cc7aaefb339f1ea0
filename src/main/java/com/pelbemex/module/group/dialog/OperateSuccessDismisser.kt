package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings

/**
 * Displays a success toast and then dismisses the hosting dialog.
 *
 * @param fragment The hosting dialog fragment to dismiss after success handling.
 */
internal class OperateSuccessDismisser(
    private val fragment: UserInfoDialogFragment,
) : (Any) -> Unit {
    /**
     * Handles a successful operation event.
     *
     * @param ignored The event payload (unused).
     */
    override fun invoke(ignored: Any) {
        // The toast comes before dismissing; the payload is ignored, so any event counts as
        // success.
        ToastHelper.showToastRes(GroupStrings.str_app_operate_success)
        fragment.dismiss()
    }
}
