/*
 * Success callback that shows the operate-success toast, calls holder.onKickOut, then calls
 * hideByState on the dialog.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.hideByState
import com.pelbemex.module.group.GroupStrings
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

internal class OperateSuccessHandler(
    private val holder: KickUserOutDialogBuilder,
    private val dialog: QMUIDialog?,
) : (Any) -> Unit {
    override fun invoke(v: Any) {
        ToastHelper.showToastRes(GroupStrings.str_app_operate_success)
        holder.onKickOut()
        // With a null dialog the toast and onKickOut still happen; only the hide step is skipped.
        if (dialog != null) {
            dialog.hideByState(state = 0, from = null)
        }
    }
}
