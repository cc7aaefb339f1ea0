/*
 * Handles a failed candidate load for one of three bottom sheets chosen by kind, and ignores
 * errors from requests that have been superseded. Each instance keeps the sequenceId it was
 * created with. It acts only when that id still equals the sheet's current counter
 * (searchRequestId, requestPage or requestSeq), so a late failure cannot clear a newer result. On
 * a match it finishes the refresh layout with isInit and shows the adapter's empty view padded by
 * dp80. It returns Unit in every case.
 */
package com.pelbemex.module.group.dialog.captain

import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.dialog.invite.GameSeatInviteDialog
import com.pelbemex.module.group.setting.manager.AddAdminBottomSheet

/**
 * Refresh error callback: when the failed request is still the latest one, finishes the refresh and shows the
 * empty view.
 */
class RefreshErrorConsumer(
    val kind: Int,
    val sequenceId: Long,
    val sheet: BaseQMUIBottomSheetBuilder<*, *>?,
    val isInit: Boolean,
) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        // A non-Throwable argument fails here with ClassCastException.
        val error = it as Throwable
        when (kind) {
            0 -> {
                // sheet is nullable, and a null or wrong-type sheet fails this cast instead of
                // being skipped.
                val sheet = this.sheet as CaptainChooserSheet
                // For example, if a search created with id 3 fails after another search has raised
                // searchRequestId to 4, this returns at once and leaves the newer list alone.
                if (sequenceId != sheet.searchRequestId) return Unit
                val refreshLayout =
                    (sheet as CaptainChooserSheet).binding!!.candidateRefresh
                // isInit is passed through to finishRefreshLoad together with true.
                refreshLayout.finishRefreshLoad(isInit, true)
                sheet.adapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(GroupDimens.dp80))
            }

            1 -> {
                val dialog = sheet as GameSeatInviteDialog
                // For the invite dialog the comparison is against requestPage, so the id given at
                // construction must come from that same field.
                if (sequenceId != dialog.requestPage) return Unit
                val refreshLayout =
                    (dialog as GameSeatInviteDialog).binding!!.inviteRefresh
                refreshLayout.finishRefreshLoad(isInit, true)
                dialog.adapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(GroupDimens.dp80))
                Unit
            }

            else -> {
                val dialog = sheet as AddAdminBottomSheet
                // Same guard as the other branches, written as if/else, and a mismatch leaves the
                // sheet untouched.
                if (sequenceId == dialog.requestSeq) {
                    val refreshLayout =
                        (dialog as AddAdminBottomSheet).binding!!.candidateRefresh
                    refreshLayout.finishRefreshLoad(isInit, true)
                    dialog.candidateAdapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(GroupDimens.dp80))
                } else {
                    Unit
                }
            }
        }
        return Unit
    }
}
