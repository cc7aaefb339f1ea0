/*
 * Ignores its argument, then refreshes the fragment's seat list, shows the success toast and
 * dismisses the dialog, in that order.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings

// 下麦成功后提示并关闭弹窗
internal class OutSeatCallback(private val fragment: UserInfoDialogFragment) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        UserInfoDialogFragment.refreshSeatList(fragment)
        ToastHelper.showToastRes(GroupStrings.str_app_out_seat_success)
        fragment.dismiss()
    }
}
