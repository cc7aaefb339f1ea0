/*
 * Shows a bottom sheet of users who can be invited to a mic seat in a group, with pull-to-refresh
 * and load-more. The row adapter comes from a lazy GroupDeferredSupplier and is cast to
 * BSMicInviteAdapter wherever it is used. 150 ms after the sheet is shown, a CallbackRunnable is
 * posted against this dialog. loadInviteUsers sends the keyword as a "scroll" cursor. It routes
 * errors to InviteResultCallback type 0 and results to GroupDialogResultHandler with the refresh
 * flag. Unlike the game-seat dialog, no Disposable is stored, so onDismiss cancels nothing itself.
 */
package com.pelbemex.module.group.dialog.invite

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.pelbemex.base.exts.bindActivityMainThread
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.BsMicInviteUserLayoutBinding
import com.pelbemex.module.group.dialog.GroupDialogResultHandler
import app.api.GroupApi
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import kotlin.LazyThreadSafetyMode

class MicInviteDialog( val context: Context,
                       val seat: Int,
                       val groupId: Long)
    : BaseQMUIBottomSheetBuilder<MicInviteDialog, BsMicInviteUserLayoutBinding>(
        context = context,
        inflate = BsMicInviteUserLayoutBinding::inflate
    ) {


    // Paging cursor sent as "scroll"; reset on refresh
    var keyword = ""

    /**
     * Both onCreateContent and InviteResultCallback cast the value to BSMicInviteAdapter, so the
     * supplier must produce that type or the cast throws ClassCastException.
     */
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE, GroupDeferredSupplier(this, 7))


    override fun onCreateContent(
        sheet: QMUIBottomSheet,
        root: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // Only the top corners are rounded, using 12 scaled plus 1 px. For example, if 12 scales
        // to 36, the radius is 37f. The bottom corners stay square.
        binding!!.contentLayout.setCornerBackgroundPx(ColorRes2.white, 12.scaleWidth()+1F, 12.scaleWidth()+1F, 0F, 0F)

        binding!!.userRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterLazy.value as BSMicInviteAdapter
        }

        binding!!.modeTv.text = ContextUtils.getStringRes(GroupStrings.str_app_group_invite_user_num)
        binding!!.inviteRefresh.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            // Both gestures end in loadInviteUsers through this listener. The listener clears the
            // cursor on refresh.
            setOnRefreshLoadMoreListener(MicInviteRefreshListener(this@MicInviteDialog))
        }

    }


    override fun onDismiss() {
        super.onDismiss()
        // Calls super first, then release, so the base dismissal runs before the builder is freed.
        this.release()
    }

    override fun onShowAfter(
        sheet: QMUIBottomSheet,
        root: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(sheet, root, context)
        // Posts a CallbackRunnable with action 10 against this dialog, 150 ms after the sheet has
        // been shown.
        AppExecutors.runDelayed(delayMillis = 150L,
            runnable = CallbackRunnable(target = this, action = 10)
        )
    }


    fun loadInviteUsers(isRefresh: Boolean) {

        // The cursor is sent as "scroll", and the list request carries no "keyword" entry.
        val baseResultSingle =
            GroupApi.getApi().getMicInviteList(mapOf("gid" to groupId,
                "scroll" to keyword
            ))

        // The response is passed through transformResponse with a label, then bound through
        // bindActivityMainThread. Errors show the empty page through InviteResultCallback type 0.
        // Results go to GroupDialogResultHandler with this dialog and the refresh flag.
        ServiceHelper.transformResponse(SchedulersTransformer, baseResultSingle, "getInviteUser(...)")
            .bindActivityMainThread(context)
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(onError = InviteResultCallback(this, 0),
                onNext = GroupDialogResultHandler(2, this, isRefresh))
    }
}
