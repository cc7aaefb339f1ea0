/*
 * Shows one paged list of received gifts. The page_change_type argument picks both the analytics
 * event and the endpoint. Refresh and load-more both go through loadData, which sends the scroll
 * cursor and the user id; a response with an empty cursor replaces the rows, otherwise it appends
 * them, and the returned cursor is then stored for the next page.
 */
package com.pelbemex.module.mine.gift

import analytics.AnalyticsReporter
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.GroupApi
import app.api.UserApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDividerDp
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManagerForActivity
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.databinding.FragmentGiftRecordBinding
import com.talsavel.http.transformers.SchedulersTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.StringUtils

class GiftRecordFragment :
    BaseFragmentKt<FragmentGiftRecordBinding, BaseViewModel>(FragmentGiftRecordBinding::inflate) {

    /**
     * NONE skips synchronization, so the adapter must be accessed only from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { GiftRecordAdapter() }

    /**
     * This is the paging cursor: null before the first load, "" after a pull-to-refresh, and
     * otherwise the cursor from the last response.
     */
    private var scroll: String? = null

    private var pageChangeType: Int = 0

    override fun initParams() {
        // A missing argument gives 0. Values other than 0, 1 or 2 report no event but still fall
        // through to getUserReceivedGifts.
        pageChangeType = arguments?.getInt("page_change_type", 0) ?: 0
        when (pageChangeType) {
            1 -> AnalyticsReporter.reportEvent("treasure_box_gift_sorting_interface")
            2 -> AnalyticsReporter.reportEvent("sort_ruby_gift_interface")
            0 -> AnalyticsReporter.reportEvent("roomgift_sorting")
        }
    }

    override fun initData() {
        binding.apply {
            refreshLayout.also { refreshLayout ->
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(layout: RefreshLayout) {
                        layout.setEnableLoadMore(false)
                        // An empty cursor makes onNext clear the old rows before adding the first
                        // page.
                        scroll = ""
                        loadData(3)
                    }

                    override fun onLoadMore(layout: RefreshLayout) {
                        layout.setEnableRefresh(false)
                        loadData(2)
                    }
                })
            }

            recyclerView.also {
                it.adapter = adapter
                it.layoutManager = createLinearLayoutManagerForActivity()
                it.addDividerDp(
                    colorRes = ColorRes2.c_FFF8F8F8,
                    heightDp = DimenRes2.dp1.getDimenPixelSize().toFloat(),
                    paddingDp = 15.scaleWidth().plus(1).toFloat()
                )
            }
        }
    }

    override fun onFirstResume() {
        // scroll is still null here, which isTrimEmpty treats as empty, so this first load starts
        // from a cleared list.
        loadData(1)
    }

    // Bit 1 of type is the flag handed to finishRefreshLoad; bit 2 set hides the loading view.
    private fun loadData(type: Int) {
        // With the existing bit rule, type 1 gives loading=true and showLoadingView=true; type 2
        // gives false and false; type 3 gives true and false.
        val loading = (type and 1) != 0
        val showLoadingView = (type and 2) == 0

        // The cursor may be null here on the first load.
        mapOf("scroll" to scroll, "uid" to UserUtils.getCurrentUserId())
            .let {
                when (pageChangeType) {
                    1 -> SharedHelpers.applySchedulers(SchedulersTransformer, GroupApi.getApi().getBagGiftRecordList(it))
                    2 -> SharedHelpers.applySchedulers(SchedulersTransformer, UserApi.getApi().getRubyGiftReceived(it))
                    else -> SharedHelpers.applySchedulers(SchedulersTransformer, UserApi.getApi().getUserReceivedGifts(it))
                }
            }
            .bindWithLoading(this, showLoadingView)
            .subscribeWithDefaults(
                onError = {
                    adapter.apply {
                        // Passing true as the more-data flag after an error keeps further
                        // load-more attempts possible.
                        binding.refreshLayout.finishRefreshLoad(loading, true)
                        showEmptyView()
                    }
                },
                onNext = {
                    adapter.apply {
                        if (StringUtils.isTrimEmpty(scroll))
                            data.clear()
                        // A null list adds nothing, but hasMore and the cursor are still taken
                        // from the response.
                        it.list?.let { addData(it) }
                        binding.refreshLayout.finishRefreshLoad(loading, it.hasMore)
                        showEmptyView()
                        // The cursor is stored only after the rows are added, so the next
                        // onLoadMore sends the cursor for the page after this one.
                        scroll = it.scroll
                    }
                }
            )


    }


    companion object {
    }
}
