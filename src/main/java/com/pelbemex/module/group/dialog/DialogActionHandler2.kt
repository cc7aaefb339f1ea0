/*
 * Handles clicks and the server reply for a power-setting dialog, and `kind` picks the branch.
 * Kind 0 confirms the choice: if nothing was picked or the pick equals the user's current role, it
 * shows a success toast and closes. Otherwise it posts gid, uid and the picked role, and
 * subscribes a new kind 2 handler to the reply. Kind 1 only closes the dialog. Kind 2 shows a
 * toast based on the picked power, closes the dialog, then runs the owner's callback. Every branch
 * reads `selectedPower`, `userInfo` and `groupId` from the shared owner.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.GroupApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class DialogActionHandler2(
    val owner: GroupPowerDialogBuilder,
    val dialog: QMUIDialog,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Takes its parameters in swapped order and fixes kind to 1, the close-only branch.
     */
    constructor(dialog: QMUIDialog, owner: GroupPowerDialogBuilder) : this(owner, dialog, 1)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val view = p1 as View
                // A `selectedPower` of -1 means no pick was made. Neither that nor an unchanged
                // role needs a request, so the dialog closes as if it were saved.
                if (owner.selectedPower == -1 || owner.selectedPower == owner.userInfo.role) {
                    ToastHelper.showToastRes(GroupStrings.str_app_set_success)
                    // Closing is wrapped so that an exception from cancel is logged and does not
                    // escape the click handler.
                    try {
                        dialog.cancel()
                        LogHelper.i("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName="
                                + dialog.javaClass.name + " fromClazzName=" + GroupPowerDialogBuilder::class.java.name)
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                    }
                } else {
                    val map = mapOf(
                        Pair("gid", owner.groupId),
                        Pair("uid", owner.userInfo.uid),
                        Pair("role", owner.selectedPower),
                    )
                    val call = GroupApi.getApi().inviteMember(map)
                    // The call goes through the schedulers transformer with a label string, and
                    // then through `onErrorCatchWithDefaults`, before anything subscribes.
                    val safe = ServiceHelper.transformResponse(SchedulersTransformer, call, "memberInviteFree(...)")
                        .onErrorCatchWithDefaults()
                    // The reply is handled by a fresh instance with kind 2 that shares this owner
                    // and dialog, so the toast, close and callback happen only in onNext.
                    safe.subscribeWithDefaults(onNext = DialogActionHandler2(owner, dialog, 2))
                }
                return Unit
            }
            1 -> {
                val view = p1 as View
                try {
                    dialog.cancel()
                    LogHelper.i("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName="
                            + dialog.javaClass.name + " fromClazzName=" + GroupPowerDialogBuilder::class.java.name)
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
                return Unit
            }
            else -> {
                // A picked power above the current role gets a different message from a lower or
                // equal one; for example, role 1 with selection 2 takes the first branch.
                if (owner.selectedPower > owner.userInfo.role) {
                    ToastHelper.showToastRes(GroupStrings.str_app_power_sent)
                } else {
                    ToastHelper.showToastRes(GroupStrings.str_app_set_success)
                }
                try {
                    dialog.cancel()
                    LogHelper.i("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName="
                            + dialog.javaClass.name + " fromClazzName=" + GroupPowerDialogBuilder::class.java.name)
                } catch (e: Exception) {
                    SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                }
                // The callback runs only after a server reply and after closing; the no-change
                // path in kind 0 never calls it.
                owner.callback.invoke()
                return Unit
            }
        }
    }
}
