/*
 * Handles a failed group entry. A ResponseThrowable with code 38 opens a password dialog, and
 * confirming a non-empty password calls enterGroupByGid again with the same gid, match model and
 * callbacks. Every other error reaches onExit only after a 2000 ms delay. PasswordPromptHandler
 * wraps this extension so it can be passed as a (Throwable) -> Boolean error handler.
 */
package com.pelbemex.module.group

import android.content.Context
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.dialog.PasswordInputBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.service.entity.EnterRoomInfoV2
import com.pelbemex.service.entity.MatchModel
import com.talsavel.http.exception.ResponseThrowable

/**
 * Asks for the group password when entering fails with code 38, otherwise exits after a delay.
 * Returns whether the password prompt was handled.
 */
internal fun GroupRoomManager.onPasswordPromptFailed(
    context: BaseView,
    activity: Context,
    gid: Long,
    matchModel: MatchModel?,
    onSuccess: (EnterRoomInfoV2) -> Unit,
    onExit: (Throwable) -> Unit,
    throwable: Throwable
): Boolean {
    return if (throwable is ResponseThrowable && throwable.code == 38) {
        val title = ContextUtils.getStringRes(GroupStrings.str_app_group_password_title)
        val hintRes = GroupStrings.str_app_group_password_hint
        // When the context is already dead, no dialog is built, yet true is still returned, so
        // onExit is not called on this path.
        if (!ContextUtils.isContextDead(activity)) {
            // The first callback forwards the original code-38 error to onExit, and the second
            // receives the typed text.
            val builder = PasswordInputBuilder(activity, { onExit(throwable) }) { inputPassword ->
                if (inputPassword.isEmpty()) {
                    // Empty input only shows a toast. Neither a retry nor onExit happens.
                    ToastHelper.showToastRes(GroupStrings.str_app_group_password_empty_error)
                } else {
                    enterGroupByGid(context, activity, gid, inputPassword, matchModel, onSuccess, onExit)
                }
            }
            builder.title = title
            builder.titleColor = ContextUtils.getColorRes(ColorRes2.c_FF333333)
            builder.hint = ContextUtils.getStringRes(hintRes)
            builder.cancelText = ContextUtils.getStringRes(BaseStrings.cancel)
            builder.cancelColor = ContextUtils.getColorRes(ColorRes2.c_999999)
            builder.confirmText = ContextUtils.getStringRes(BaseStrings.confirm)
            builder.confirmColor = ContextUtils.getColorRes(ColorRes2.c_FF0A7AFF)
            // The object returned by setEmptyCallback is made non-cancelable, so back presses and
            // outside taps do not dismiss it.
            builder.setEmptyCallback(true).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            // The context is checked again right before showing, because the builder setup above
            // runs against it.
            if (!ContextUtils.isContextDead(activity)) {
                builder.show()
            }
        }
        true
    } else {
        // The method returns false at once, and onExit runs later on the delayed task.
        AppExecutors.runDelayed(2000L) { onExit(throwable) }
        false
    }
}

/**
 * Error handler of a room join: hands the failure to [onPasswordPromptFailed] and returns whether
 * the password prompt took it.
 */
internal class PasswordPromptHandler(
    private val activity: Context,
    private val onExit: (Throwable) -> Unit,
    private val manager: GroupRoomManager,
    private val context: BaseView,
    private val gid: Long,
    private val matchModel: MatchModel?,
    private val onSuccess: (EnterRoomInfoV2) -> Unit
) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean =
        manager.onPasswordPromptFailed(context, activity, gid, matchModel, onSuccess, onExit, throwable)
}
