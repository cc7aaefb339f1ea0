/*
 * Shows a bottom sheet listing group visitors who can be invited to a game seat, with
 * pull-to-refresh and load-more. onShow, the refresh listener and load-more all call loadUsers.
 * loadUsers sends one visitor-list request with the keyword as its "scroll" cursor and passes the
 * reply to CandidateResultHandler or RefreshErrorConsumer. requestPage is bumped before every load
 * and on dismiss, so each request is tagged with a new number. onDismiss cancels the pending
 * request and detaches the click listener before releasing the builder.
 */
package com.pelbemex.module.group.dialog.invite

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.BsGameSeatInviteLayoutBinding
import com.pelbemex.module.group.dialog.captain.RefreshErrorConsumer
import com.pelbemex.module.group.dialog.captain.CandidateResultHandler
import com.pelbemex.service.entity.GroupMemberInfo
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import androidx.camera.lifecycle.SharedCallback
import app.api.GroupApi
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.LazyThreadSafetyMode

class GameSeatInviteDialog(
    context: Context,

    val groupId: Long,
    val excludedUserIds: Set<Long>,
    val onInviteRequested: (GroupMemberInfo, () -> Unit) -> Unit

) : BaseQMUIBottomSheetBuilder<GameSeatInviteDialog, BsGameSeatInviteLayoutBinding>(
    context = context,
    inflate = BsGameSeatInviteLayoutBinding::inflate
) {

    // Paging cursor sent as "scroll"; reset on refresh
    var keyword: String = ""
    /**
     * Rises on show, refresh, load-more and dismiss. For example: show gives 1, load-more gives 2,
     * dismiss gives 3, so a reply to request 2 arriving after dismiss carries an older number than
     * the current one.
     */
    var requestPage: Long = 0
    /**
     * Holds only the latest request. loadUsers disposes it before starting another, so at most one
     * load is live at a time.
     */
    var refreshDisposable: Disposable? = null

    /**
     * Built on first use. NONE mode does no locking, and every use shown here is from UI
     * callbacks.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { GameSeatInviteUserAdapter() }

    override fun onCreateContent(
        sheet: QMUIBottomSheet,
        root: QMUIBottomSheetRootLayout,
        context: Context
    ) {

        // Rounds only the top two corners (16) and keeps the bottom square, to suit a sheet that
        // rises from the bottom.
        binding!!.bsGameSeatInviteLayout.setCornerBackground(ColorRes2.c_FFFFFFFF, GroupDimens.dp16, GroupDimens.dp16, GroupDimens.dp0, GroupDimens.dp0)

        binding!!.inviteRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GameSeatInviteDialog.adapter
            // Adapter updates do not change the RecyclerView's own size, so it can skip
            // re-measuring itself.
            setHasFixedSize(true)
        }

        binding!!.inviteRefresh.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            // Refresh and load-more gestures both end in loadUsers through this listener, which
            // bumps requestPage first.
            setOnRefreshLoadMoreListener(GameSeatInviteRefreshListener(this@GameSeatInviteDialog))
        }


        // Row child clicks, meaning the invite button, are handled by SharedCallback, which gets
        // this dialog and the sheet.
        adapter.setOnItemChildClickListener(SharedCallback(this, sheet, 26))

    }



    override fun onDismiss() {
        super.onDismiss()
        // Bumped so that any reply already in flight holds a page number older than requestPage.
        requestPage++
        refreshDisposable?.dispose()
        refreshDisposable = null
        // Detaches the listener before release so the adapter no longer holds a callback that
        // refers to this dialog and its sheet.
        adapter.setOnItemChildClickListener(null)
        this.release()
    }

    override fun onShow(
        sheet: QMUIBottomSheet,
        root: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShow(sheet, root, context)
        // Every showing starts a fresh first load in refresh mode under a new page number.
        requestPage++
        loadUsers(requestPage, true)
    }


    fun loadUsers(page: Long, bool: Boolean) {
        // Cancels the previous request first, so an older reply cannot land after a newer request
        // has started.
        refreshDisposable?.dispose()
        // The keyword is captured at call time, so the result handler gets the cursor this request
        // was sent with even if keyword changes before the reply.
        val key = keyword
        // The cursor is sent as "scroll" and "keyword" is always empty. Both handlers get the page
        // number and the refresh flag.
        refreshDisposable = GroupApi.getApi().getVisitorListByParams(mapOf("gid" to groupId, "scroll" to keyword, "keyword" to ""))
                .onErrorCatchWithDefaults()
                .subscribeWithDefaults(onError = RefreshErrorConsumer(1, page,this, bool),
                    onNext = CandidateResultHandler(page,this, key, bool, 1))
    }
}
