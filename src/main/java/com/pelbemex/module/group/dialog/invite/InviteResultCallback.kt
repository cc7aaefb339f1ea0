/*
 * Handles replies for MicInviteDialog. The type given at construction picks the role. Type 0
 * handles a failed list load by showing the empty page and ending the refresh or load. Type 1
 * handles a failed invite, closing the sheet or showing a toast depending on the server error
 * code. Any other type reports success and closes the sheet.
 */
package com.pelbemex.module.group.dialog.invite

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupStrings
import com.talsavel.http.exception.ResponseThrowable

class InviteResultCallback(
    private val owner: MicInviteDialog,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The throwable is not inspected. Any load failure shows the empty-list page.
                val throwable = p1 as Throwable
                with(owner) {
                    (adapterLazy.value as BSMicInviteAdapter).showEmptyView(
                        textRes = GroupStrings.str_invite_audience_empty_page)
                    binding!!.inviteRefresh.finishRefreshLoad(true, false)
                }
            }
            1 -> {
                val throwable = p1 as Throwable
                // Codes 1, 13, 22 and 30 close the sheet without a toast. Code 9999 shows the
                // server's message, then closes the sheet. Any other error, including one that is
                // not a ResponseThrowable, shows a generic failure toast and leaves the sheet
                // open.
                if (throwable is ResponseThrowable) {
                    if (throwable.code == 1
                        || throwable.code == 13
                        || throwable.code == 22
                        || throwable.code == 30
                    ) {
                        owner.bottomSheet?.dismiss()
                    } else if (throwable.code == 9999) {
                        ToastHelper.showToast(throwable.msg, false)
                        owner.bottomSheet?.dismiss()
                    } else {
                        ToastHelper.showToastRes(GroupStrings.str_app_group_invite_failed)
                    }
                } else {
                    ToastHelper.showToastRes(GroupStrings.str_app_group_invite_failed)
                }
            }
            else -> {
                // The argument is ignored. Reaching this branch counts as a successful invite.
                with(owner) {
                    ToastHelper.showToastRes(GroupStrings.str_app_group_user_info_invite_success)
                    bottomSheet?.dismiss()
                }
            }
        }
    }
}
