package com.pelbemex.module.group.dialog

import app.api.UserApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupStrings
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * One handler class acts as the click callback and as both Rx callbacks. The state passed in picks
 * which action runs.
 */
class DialogActionHandler(
    val dialog: QMUIDialog,
    val builder: ApplyFriendDialogBuilder,
    val state: Int,
) : (Any?) -> Unit {

    /**
     * Takes the same arguments in swapped order and builds an identical handler.
     */
    constructor(builder: ApplyFriendDialogBuilder, dialog: QMUIDialog, state: Int) : this(dialog, builder, state)

    // state 0 and 2 close the dialog, 1 sends the friend request, any other value handles its success
    override fun invoke(view: Any?) {
        when (state) {
            0 -> {
                try {
                    dialog.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 " +
                                    "callMethodName=cancel clazzName=${dialog::class.java.name} " +
                                    "fromClazzName=${ApplyFriendDialogBuilder::class.java.name}")
                } catch (e: Exception) {
                    LogHelper.w("弹窗 hideByState state=0 " +
                                    "clazzName=unknown err=$e", e)
                }
            }
            1 -> {
                // The disposable is kept on the builder. A failure goes to state 2, which only
                // closes the dialog. A success goes to state 3, which shows a toast, calls onSent
                // and then closes the dialog.
                builder.disposable =
                        UserApi.getApi().userFriendApply(
                                mapOf("uid" to builder.uid)
                        ).compose(SchedulersTransformer).onErrorCatchWithDefaults().subscribeWithDefaults(
                                DialogActionHandler(dialog, builder, 2),
                                onNext = DialogActionHandler(builder, dialog, 3)
                        )
            }
            2 -> {
                try {
                    dialog.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 " +
                                    "callMethodName=cancel clazzName=${dialog::class.java.name} " +
                                    "fromClazzName=${ApplyFriendDialogBuilder::class.java.name}")
                } catch (e: Exception) {
                    LogHelper.w("弹窗 hideByState state=0 " +
                                    "clazzName=unknown err=$e", e)
                }
            }
            else -> {
                // The toast and onSent run before the cancel, so they still happen if cancelling
                // throws.
                ToastHelper.showToastRes(GroupStrings.str_app_dialog_add_friend_toast)
                builder.onSent.invoke()
                try {
                    dialog.cancel()
                    LogHelper.printToConsole("弹窗 hideByState state=0 " +
                                    "callMethodName=cancel clazzName=${dialog::class.java.name} " +
                                    "fromClazzName=${ApplyFriendDialogBuilder::class.java.name}")
                } catch (e: Exception) {
                    LogHelper.w("弹窗 hideByState state=0 " +
                                    "clazzName=unknown err=$e", e)
                }
            }
        }
        return Unit
    }
}
