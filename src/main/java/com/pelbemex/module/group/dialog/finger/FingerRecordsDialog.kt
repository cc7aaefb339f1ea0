/*
 * Shows the group's rock-paper-scissors history as a paged list inside a bottom sheet.
 * onCreateContent sets up the RecyclerView with the lazily built adapter and connects
 * pull-to-refresh and load-more to loadRecords. onShowAfter starts the first refresh. Each request
 * sends the current group id and the cursor, and its result is handed to GroupDialogResultHandler
 * together with this dialog and the refresh flag. While one gesture's request runs, the other
 * gesture is switched off.
 */
package com.pelbemex.module.group.dialog.finger

import android.content.Context
import app.api.GroupApi
import app.listener.getCurrentGroupId
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.postDelayedOnMain
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.BsFingerRecordsBinding
import com.pelbemex.module.group.dialog.GroupDialogResultHandler
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.LazyThreadSafetyMode

/**
 * 猜拳记录列表弹窗
 */
class FingerRecordsDialog(mContext: Context) :
    BaseQMUIBottomSheetBuilder<FingerRecordsDialog, BsFingerRecordsBinding>(mContext, BsFingerRecordsBinding::inflate) {

    /**
     * Sent as scroll in every request. It starts as null, and this class only ever resets it, on
     * refresh and after a failed request.
     */
    var cursor: String? = null

    /**
     * Built on first use in onCreateContent. NONE skips locking, so the adapter must only be
     * touched from the main thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        BSFingerRecordAdapter()
    }

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        binding!!.apply {
            bgImage.setCornerBackground(
                ColorRes2.c_n9825272F,
                GroupDimens.dp12,
                GroupDimens.dp12,
                GroupDimens.dp0,
                GroupDimens.dp0
            )

            // 设置RecyclerView
            val manager = createLinearLayoutManager(context)
            dataRecycler.layoutManager = manager
            dataRecycler.adapter = adapter

            // 添加分隔线
            dataRecycler.addDivider(ColorRes2.c_FF444444)

            // 设置刷新监听
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
            // Refresh clears the cursor and turns load-more off, and load-more turns refresh off,
            // so the two requests never overlap. The disabled gesture stays off until the request
            // finishes.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshLayout.setEnableLoadMore(false)
                    cursor = ""
                    loadRecords(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshLayout.setEnableRefresh(false)
                    loadRecords(false)
                }
            })

            // 标题栏关闭按钮
            title.subscribeClick {
                bottomSheet.cancel()
            }
        }
    }

    override fun onShowAfter(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        // The first page comes from autoRefresh triggering onRefresh 150 ms after showing, on the
        // main thread, since its animation needs a looper. The binding is checked because the
        // sheet may be gone by then.
        postDelayedOnMain(150L) {
            binding?.refreshLayout?.autoRefresh()
        }
    }

    fun loadRecords(isRefresh: Boolean) {
        // getCurrentGroupId is read on each call, so every page request goes to whichever group is
        // current at that moment.
        val params = mapOf("gid" to getCurrentGroupId(), "scroll" to cursor)

        // The group id and the cursor are sent. isRefresh goes to the result handler with this dialog.
        GroupApi.getApi().getGuessHistory(params)
            .compose(SchedulersTransformer())
            .subscribeWithDefaults(
                onError = {
                    cursor = ""
                    // Ends the spinner and turns the other gesture back on, as a success does.
                    binding?.refreshLayout?.finishRefreshLoad(isRefresh, true)
                },
                onNext = GroupDialogResultHandler(1, this, isRefresh)
            )
    }
}
