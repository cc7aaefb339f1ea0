/*
 * Builds the moment more-menu popup, shows it below an anchor view, and then decides which rows
 * are visible. An instance is handed to ContextUtils.runIfAlive by MomentUtils.showMomentMoreMenu.
 * Item clicks go to a MomentMoreActionHandler built from the same callbacks, and delete items loop
 * back into MomentUtils.deleteMomentOrComment. Row visibility depends on whether userId is the
 * signed-in user, whether that user is an admin, isPost and isAdminView.
 */
package com.almefen.module.moment.utils

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.almefen.module.moment.MomentColorRes
import com.almefen.module.moment.MomentDimens
import com.almefen.module.moment.MomentDrawableRes
import com.almefen.module.moment.pop.MomentMorePopup

import razerdp.basepopup.BasePopupWindow

class MomentMorePopupAction(
    private val isPost: Boolean,
    private val userId: Long?,
    private val context: Context?,
    private val lifecycleOwner: LifecycleOwner,
    private val anchorView: View,
    private val isAdminView: Boolean,
    private val onLike: () -> Unit,
    private val onBlock: () -> Unit,
    private val canDelete: () -> Boolean,
    private val onDeleteConfirm: () -> Unit,
    private val onDeleteCancel: () -> Unit,
    private val onCommentDeleteConfirm: () -> Unit,
    private val onCommentDeleteCancel: () -> Unit,
    private val onNotInterested: () -> Unit
) : (Context) -> Unit {
    /**
     * The popup and handler use the context argument of invoke. The nullable context field appears
     * only in the debug log.
     */
    override fun invoke(context: Context) {
        LogHelper.debug(
            "朋友圈 isPost = $isPost userId =${userId} ctx =${this.context}"
        )
        val popup =
            MomentMorePopup(
                context,
                isPost,
                MomentMoreActionHandler(
                    onLike,
                    onBlock,
                    canDelete,
                    userId,
                    context,
                    isPost,
                    onDeleteConfirm,
                    onDeleteCancel,
                    onCommentDeleteConfirm,
                    onCommentDeleteCancel,
                    onNotInterested
                )
            )
        // Anchors the popup below anchorView, offset down by dp15, and ties its lifetime to
        // lifecycleOwner.
        popup.setPopupGravity(
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM
        )
            .bindLifecycleOwner(lifecycleOwner)
            .setOffsetY(ContextUtils.getDimenPixelSize(MomentDimens.dp15))

        // Rows are configured after the popup is shown, through its binding. If binding is null,
        // no row is changed and every row keeps its layout default.
        popup.showPopupWindow(anchorView)
        popup.flagSet = isAdminView
        popup.binding?.run {
            ivPPMore.setGradientBackgroundWithDefaults(
                intArrayOf(
                    MomentColorRes.c_FFFFFFFF,
                    MomentColorRes.c_FFFFFFFF
                ), MomentDimens.dp8
            )
            // When the viewer owns the moment or comment, the like, block, report, divider and
            // recommend rows are all hidden.
            val isCurrentUser = UserUtils.isCurrentUser(userId)
            if (isCurrentUser) { //是自己
                llPPLike.setGone()
                llPPBlock.setGone()
                llPPReport.setGone()
                llPPDivider.setGone()
                llPPRecommend.setGone()
            } else {
                llPPLike.setVisible()
                llPPBlock.setVisible()
                llPPReport.setVisible()

                ivPPLike.showPlaceholder(MomentDrawableRes.ic_moment_more_no_like)
                ivPPBlock.showPlaceholder(MomentDrawableRes.ic_moment_more_block)
                ivPPReport.showPlaceholder(MomentDrawableRes.ic_moment_more_report)
                // The divider and recommend rows use the same test, so they always appear
                // together, only for a non-owner admin viewing a post. For example, an admin
                // viewing someone else's comment sees neither row.
                llPPDivider.visibility =
                    if (UserUtils.isAdminUser() && isPost) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                llPPRecommend.visibility =
                    if (UserUtils.isAdminUser() && isPost) {
                        ivPPRecommend.showPlaceholder(MomentDrawableRes.ic_moment_more_recommend)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // Delete is shown for a post when the viewer owns it or is an admin. For a comment, it
            // is also shown when isAdminView is true. Example: isPost=false, isAdminView=true,
            // with a viewer who is neither owner nor admin, still shows delete.
            llPPDelete.visibility =
                if ((isPost && (UserUtils.isCurrentUser(userId) || UserUtils.isAdminUser()))
                    || (!isPost && ((isAdminView || UserUtils.isCurrentUser(userId)) || UserUtils.isAdminUser()))
                ) {
                    ivPPDelete.showPlaceholder(MomentDrawableRes.ic_moment_more_delete)
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
