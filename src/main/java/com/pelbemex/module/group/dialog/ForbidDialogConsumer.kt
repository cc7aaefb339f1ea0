/*
 * Shows a confirmation dialog whose text depends on whether the fragment's user is muted, and
 * confirming runs UserInfoRequestAction with the same fragment.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.dialog.showDialog
import com.pelbemex.module.group.R

/**
 * 禁言/解除禁言的确认弹窗
 */
class ForbidDialogConsumer(val fragment: UserInfoDialogFragment) : io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(it: Unit) {
        // A muted user gets the unmute prompt and any other user gets the mute prompt.
        val msg = if (fragment.isMuted) R.string.str_app_group_user_info_unforbid_message else R.string.str_app_group_user_info_forbid_message
        val tip = fragment.getString(R.string.str_app_dialog_guild_tips)
        fragment.context.showDialog(title = tip, content = fragment.getString(msg), confirmRes = R.string.str_app_group_password_confirm, onConfirm = UserInfoRequestAction(fragment))
    }
}
