/*
 * Error consumer for the guild-join request: it shows a retry toast, then hides the owning
 * GuildInviteDialog's QMUI dialog if that dialog exists.
 */
package com.pelbemex.module.chat.dialog

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.hideByState
import io.reactivex.rxjava3.functions.Consumer

internal class GuildJoinErrorHandler(private val dialog: GuildInviteDialog) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastHelper.showToastByLength("Joining the guild failed, please try again later", false)
        dialog.dialog?.hideByState()
    }
}
