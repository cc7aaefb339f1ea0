/*
 * Copies the DUID of the fragment's current group user to the clipboard, then shows a success
 * toast; with no user info the copied text is the string null.
 */
package com.pelbemex.module.group.dialog

import com.blankj.utilcode.util.ClipboardUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import io.reactivex.rxjava3.functions.Consumer

// 复制用户 DUID 并提示复制成功
class CopyDuidClickConsumer(
    private val fragment: UserInfoDialogFragment,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val data = fragment.groupUserInfo?.let { it.duid }
        ClipboardUtils.copyText("$data")
        ToastHelper.showToastRes(GroupStrings.str_app_group_info_copy_success)
    }
}
