/*
 * Builds a full-width QMUI dialog that lets the user accept a guild invite identified by inviteId.
 * When the dialog is bound, the cancel button gets its selector background and calls release(),
 * and the confirm button sends the join request. joinFamily passes the request through
 * SchedulersTransformer. On success it hides the dialog; errors go to GuildJoinErrorHandler, which
 * shows a toast and also hides the dialog.
 */
package com.pelbemex.module.chat.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.hideByState
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.UserApi
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.databinding.DialogGuildeLayoutBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/**
 * 邀请加入公会弹窗
 */
class GuildInviteDialog(mContext: Context, val inviteId: Long) :
    BaseQMUIDialogBuilder<GuildInviteDialog, DialogGuildeLayoutBinding>(
        mContext,
        DialogGuildeLayoutBinding::inflate
    ) {

    /**
     * The root's max width is raised to the screen width so the MATCH_PARENT params below can span
     * the whole screen.
     */
    override fun adjustRootLayout(rootLayout: QMUIDialogRootLayout) {
        rootLayout.setMaxWidth(ScreenUtils.getScreenWidth())
    }

    override fun onCreateDialogLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogGuildeLayoutBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)

        // With a null binding the method returns right after super, so neither button is wired.
        val dialogBinding = binding ?: return

        dialogBinding.cancelBtn.updateBgRes(ChatResources.bg_guild_cancle_btn_selector)
        dialogBinding.cancelBtn.onClick { this.release() }

        dialogBinding.confirmBtn.onClick { joinFamily(inviteId) }
    }

    /**
     * Accepts the guild invite; the dialog closes on success, and a failure shows a retry toast.
     */
    fun joinFamily(inviteId: Long) {
        // The request body is a one-entry map keyed "inviteId" that holds this method's argument,
        // which need not be the constructor's value.
        UserApi.getApi().joinGuildByInvite(mapOf("inviteId" to inviteId))
            .compose(SchedulersTransformer())
            .subscribe({ dialog?.hideByState() }, GuildJoinErrorHandler(this))
    }

    override fun onDialogShow() {
        release()
    }
}
