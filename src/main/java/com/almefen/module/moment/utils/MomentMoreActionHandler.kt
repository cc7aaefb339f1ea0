/*
 * MomentMorePopupAction passes this to MomentMorePopup as a (Int) -> Unit. Each index from 0 to 5
 * runs one stored callback, the report link or a delete confirmation. Any other index does
 * nothing. All callbacks and flags are fixed at construction, so a new handler is needed for each
 * popup.
 */
package com.almefen.module.moment.utils

import android.content.Context

import com.pelbemex.base.utils.link.LinkManager

class MomentMoreActionHandler(
    private val onLike: () -> Unit,
    private val onBlock: () -> Unit,
    private val canDelete: () -> Boolean,
    private val userId: Long?,
    private val context: Context,
    private val isPost: Boolean,
    private val onDeleteConfirm: () -> Unit,
    private val onDeleteCancel: () -> Unit,
    private val onCommentDeleteConfirm: () -> Unit,
    private val onCommentDeleteCancel: () -> Unit,
    private val onNotInterested: () -> Unit
) : (Int) -> Unit {
    // Dispatches the index of the clicked popup item to its callback
    override fun invoke(action: Int) {
        when (action) {
            0 -> onLike.invoke()
            1 -> onBlock.invoke()
            // Index 2 opens the report page only when canDelete returns false and userId is
            // non-null. Otherwise nothing happens.
            2 -> if (!canDelete.invoke()) {
                userId?.let {
                    LinkManager.getInstance().toReport(2, it)
                }
            }
            // Indices 3 and 4 show the same confirmation dialog with the same isPost flag. They
            // differ only in which confirm and cancel callbacks are wired in.
            3 -> MomentUtils
                .deleteMomentOrComment(
                    context,
                    isPost,
                    onDeleteConfirm,
                    onDeleteCancel
                )
            4 -> MomentUtils
                .deleteMomentOrComment(
                    context,
                    isPost,
                    onCommentDeleteConfirm,
                    onCommentDeleteCancel
                )
            5 -> onNotInterested.invoke()
        }
    }
}
