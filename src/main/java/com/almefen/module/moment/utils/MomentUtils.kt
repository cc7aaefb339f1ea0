/*
 * Holds moment helpers: a delete confirmation dialog, network calls for admin delete, user delete,
 * shielding a user and marking a moment not interesting, a share link, a forward dialog, and the
 * entry point for the more-menu popup. Each network call wraps one id in a single-entry map for a
 * LikeApi request. The request then goes through ServiceHelper.transformResponse with
 * SchedulersTransformer, loading is bound to the given BaseView, and the call subscribes with a
 * MomentDetailsResultHandler and onComplete. showMomentMoreMenu builds MomentMorePopupAction,
 * whose handler calls deleteMomentOrComment.
 */
package com.almefen.module.moment.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.utils.MultiActionLambda
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.im.ChatIdCallback
import com.pelbemex.module.group.dialog.BottomSheetJoinAction
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.details.MomentDetailsResultHandler
import com.almefen.module.moment.details.MomentForwardDialogFragment

import app.api.LikeApi

import androidx.media3.exoplayer.audio.SharedHelpers

import java.util.ArrayList

object MomentUtils {
    /*
    删除确认弹窗
     */
    fun deleteMomentOrComment(
        ctx: Context,
        isPost: Boolean,
        onDeleteConfirm: () -> Unit,
        onDeleteCancel: () -> Unit
    ) {
        // The title is the post delete prompt when isPost is true, and the comment delete prompt
        // otherwise.
        val title = ContextUtils.getStringRes(
            if (isPost)
                MomentStringRes.str_moment_delete_confirm
            else
                MomentStringRes.str_moment_comment_delete_confirm,
        )
        // The confirm button runs this wrapper, built from isPost and both callbacks, not
        // onDeleteConfirm directly.
        val onConfirm = BottomSheetJoinAction(isPost, onDeleteConfirm, onDeleteCancel)
        val cancelRes = BaseStrings.str_app_tips_cancel
        val confirmRes = BaseStrings.str_app_tips_confirm
        // Actions are added in cancel, then confirm order and passed to the builder in that order.
        val actions = ArrayList<DialogButton>()
        // -1 leaves the button out
        if (cancelRes != -1) {
            // The cancel button only dismisses the dialog. onDeleteCancel is reachable here only
            // through the wrapper above.
            actions.add(DialogButton(ctx, cancelRes) { dialog, _ -> dialog.dismiss() })
        }
        if (confirmRes != -1) {
            // Dismisses first, so the dialog is already closing when the wrapper's callbacks run.
            val confirmAction = DialogButton(ctx, confirmRes) { dialog, _ ->
                dialog.dismiss()
                onConfirm.invoke()
            }
            confirmAction.highlighted = true
            confirmAction.style = 0
            actions.add(confirmAction)
        }
        // Nothing is built or shown if the context is already dead.
        if (!ContextUtils.isContextDead(ctx)) {
            val builder = TipsDialogBuilder(ctx)
            builder.titleRes = -1
            builder.title = title
            builder.contentRes = -1
            builder.content = ""
            builder.cancelable = true
            builder.canceledOnTouchOutside = true
            builder.onDismiss = null
            for (action in actions) {
                builder.addAction(action)
            }
            // The context is checked again just before show(), because the builder is filled in
            // between the two checks.
            if (!ContextUtils.isContextDead(ctx)) {
                builder.show()
            }
        }
    }

    /*
    管理员删除朋友圈
     */
    fun adminDeleteMoment(momentId: Long?, iBaseView: BaseView, onComplete: () -> Unit) {
        val onErrorAction = MomentDetailsResultHandler(6)
        // A null or zero id returns early: no request is sent, no loading is shown, and onComplete
        // is not called.
        if (UserUtils.isNullOrZeroId(momentId)) {
            return
        }
        // The request body is a one-entry map under the key mid holding the moment id.
        val request = LikeApi.getApi().deleteMomentAsAdmin(SharedHelpers.singleEntryMap("mid", momentId))
        ServiceHelper.transformResponse(
            SchedulersTransformer, request, "momentAdminDelete(...)"
        ).bindLoadingCatching(iBaseView).subscribeWithDefaults(onErrorAction, onComplete)
    }

    /*
    用户删除朋友圈
     */
    fun deleteMoment(momentId: Long?, iBaseView: BaseView, onComplete: () -> Unit) {
        val onErrorAction = MomentDetailsResultHandler(8)
        if (UserUtils.isNullOrZeroId(momentId)) {
            return
        }
        val request = LikeApi.getApi().deleteMoment(SharedHelpers.singleEntryMap("mid", momentId))
        // Unlike the admin path, each successful emission also shows the deleted toast, before the
        // subscriber's handlers run.
        ServiceHelper.transformResponse(
            SchedulersTransformer, request, "momentDelete(...)"
        ).bindLoadingCatching(iBaseView).doOnNext(DeletedToastConsumer)
            .subscribeWithDefaults(onErrorAction, onComplete)
    }

    /*
    分享朋友圈
     */
    fun shareMoment(momentId: Long) {
        // Only ActivityNotFoundException is swallowed. Any other exception from building or
        // opening the share link propagates.
        try {
            LinkManager.getInstance().dynamicUrl("moment_share") { ChatIdCallback(momentId, 4).invoke(it) }
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun showForwardDialog(
        supportFragmentManager: FragmentManager,
        pageExtraParam: Boolean?,
        onForwardToChat: () -> Unit,
        onForwardToPost: () -> Unit,
        onForwardToCopy: () -> Unit
    ) {
        val dialog = MomentForwardDialogFragment()
        // A null pageExtraParam is stored as false.
        dialog.arguments = Bundle().apply {
            putBoolean("pageExtraParam", pageExtraParam ?: false)
        }
        // The callbacks go to MultiActionLambda in post, chat, copy order, which differs from this
        // method's chat, post, copy parameter order.
        dialog.listener =
            MultiActionLambda(
                onForwardToPost,
                onForwardToChat,
                onForwardToCopy,
                27
            )

        dialog.show(supportFragmentManager, "commonTag")
    }

    /*
    屏蔽用户
     */
    fun shieldUser(userId: Long?, iBaseView: BaseView, onComplete: () -> Unit) {
        val onErrorAction = MomentDetailsResultHandler(7)
        if (UserUtils.isNullOrZeroId(userId)) {
            return
        }
        val request = LikeApi.getApi().shield(SharedHelpers.singleEntryMap("uid", userId))
        ServiceHelper.transformResponse(
            SchedulersTransformer, request, "momentShield(...)"
        ).bindLoadingCatching(iBaseView).subscribeWithDefaults(onErrorAction, onComplete)
    }

    /*
    “不感兴趣”点击事件
     */
    fun markNotInterested(momentId: Long, iBaseView: BaseView, onComplete: () -> Unit) {
        // momentId is non-null and has no zero check here, so unlike the other calls a request is
        // always sent.
        val onErrorAction = MomentDetailsResultHandler(5)
        val request = LikeApi.getApi().markNotInterested(SharedHelpers.singleEntryMap("mid", momentId))
        ServiceHelper.transformResponse(
            SchedulersTransformer, request, "momentNotInterested(...)"
        ).bindLoadingCatching(iBaseView).subscribeWithDefaults(onErrorAction, onComplete)
    }

    fun showMomentMoreMenu(
        context: Context?,
        lifecycleOwner: LifecycleOwner,
        anchorView: View,
        userId: Long?,
        isPost: Boolean,
        isAdminView: Boolean = false,
        onLike: () -> Unit,
        onBlock: () -> Unit,
        onDeleteConfirm: () -> Unit = {},
        onDeleteCancel: () -> Unit = {},
        onCommentDeleteConfirm: () -> Unit = {},
        onCommentDeleteCancel: () -> Unit = {},
        onNotInterested: () -> Unit = {}
    ) {
        // canDelete always returns false, so menu index 2 opens the report page whenever userId is
        // non-null.
        val canDelete: () -> Boolean = { false }
        // Hands the popup action to ContextUtils.runIfAlive with the nullable context. The
        // action's invoke itself receives a non-null Context.
        ContextUtils.runIfAlive(
            context,
            MomentMorePopupAction(
                isPost,
                userId,
                context,
                lifecycleOwner,
                anchorView,
                isAdminView,
                onLike,
                onBlock,
                canDelete,
                onDeleteConfirm,
                onDeleteCancel,
                onCommentDeleteConfirm,
                onCommentDeleteCancel,
                onNotInterested
            )
        )
    }
}
