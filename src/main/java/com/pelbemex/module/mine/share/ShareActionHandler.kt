/*
 * Runs the confirm flow after a share target is clicked in a ShareActivity. Type 0 is the first
 * step. For shareType 0 it opens a family share dialog, and confirming that dialog calls this
 * handler again with type 1. For shareType 1 it asks the user to confirm a transfer to the first
 * user. Any other shareType does nothing. Any type other than 0 sends the share to IM, shows a
 * success toast and closes the activity.
 */
package com.pelbemex.module.mine.share

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.center.bg.DispatchingAction
import com.pelbemex.module.mine.share.builder.ShareFamilyDialogBuilder
import com.pelbemex.service.entity.OnShareClickEvent
import router.AppRouter

class ShareActionHandler(val activity: ShareActivity, val event: OnShareClickEvent, val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                when (activity.shareType) {
                    0 -> {
                        // If users is null or empty, no dialog opens and the click does nothing.
                        if (!event.users.isNullOrEmpty()) {
                            ShareFamilyDialogBuilder(activity.hostContext, event.users?.size ?: 0,
                                    activity.shareExtra) { ShareActionHandler(activity, event, 1).invoke() }
                                    .create(R.style.Custom00F_Style)
                                    .show()
                        }
                    }
                    1 -> {
                        // Only the first user is used, and an empty list shows no dialog.
                        event.users?.getOrNull(0)?.let { info ->
                            activity.hostContext.showDialog(content = ContextUtils.formatStringRes(R.string.str_app_family_transfer_tips,
                                            info.nickname), title = "", onConfirm = DispatchingAction(info, activity, 2))
                        }
                    }
                }
            }
            else -> {
                // to im
                activity.shareExtra?.let { extra ->
                    AppRouter.getIMProvider()?.let { im ->
                        im.sendFamilyShareMessage(event.users!!.map { info -> info.uid }, extra)
                    }
                }
                // The toast and finish still run when shareExtra or the IM provider is null, even
                // though nothing was sent.
                ToastHelper.showToastRes(R.string.str_app_share_success)
                ContextUtils.finishActivity(activity)
            }
        }
        // Always returns Unit, so the Any? result carries no information.
        return Unit
    }
}
