/*
 * Shows one tab of popular groups in a two-column grid and pages through them with a scroll token
 * returned by the server. The page index from the arguments picks an analytics event and the data
 * source: index 0 uses the filtered-groups call and any other index uses the new-groups call. Each
 * response clears the list when no token is held, appends groups not already present, stores the
 * next token and ends the load-more spinner. The scroll listener turns load-more on once the last
 * item is fully visible and the server has reported more pages; load-more then runs the same
 * loading routine.
 */
package com.pelbemex.module.group.fragments.popular

import analytics.AnalyticsReporter
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.GroupApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.addAllIfAbsent
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.FragmentGroupPopularItemBinding
import com.pelbemex.module.group.fragments.adapter.RecommendPageAdapterOld
import com.pelbemex.module.group.widget.ItemSpacingDecoration
import com.pelbemex.service.entity.Group
import com.talsavel.http.BaseListResult
import com.talsavel.http.transformers.SchedulersTransformer
import com.blankj.utilcode.util.StringUtils

class GroupPopularItemFragmentNew:
    BaseFragmentKt<FragmentGroupPopularItemBinding, BaseViewModel>(
        GroupPopularItemFragmentNewBindingInflater
    ) {
    /**
     * Token for the next page. Null or blank means the next response replaces the list instead of
     * extending it.
     */
    private var scrollToken: String? = null
    var pageIndex = 0
    /**
     * Last hasMore value from the server; load-more is re-enabled only while it is true.
     */
    private var hasMore = true
    private val adapter: RecommendPageAdapterOld by lazy {
        RecommendPageAdapterOld()
    }

    override fun initParams() {
        // Missing arguments fall back to index 0, the filtered-groups source.
        pageIndex = arguments?.getInt("page_change_index", 0) ?: 0
        // Indexes outside 0..2 report no event.
        when(pageIndex) {
            0 -> AnalyticsReporter.reportEvent("popular_common")

            1 ->AnalyticsReporter.reportEvent("popular_new_room")

            2 -> AnalyticsReporter.reportEvent("popular_country")
        }
    }

    override fun initViewObservable() {
        binding.apply {
            val itemDecoration = ItemSpacingDecoration()
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
            recyclerView.adapter = adapter
            // Load-more reuses the first-load routine; the stored token makes it fetch the
            // following page.
            refreshLayout.setOnLoadMoreListener { onFirstResume() }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lm = recyclerView.layoutManager as GridLayoutManager
                    val pos = lm.findLastCompletelyVisibleItemPosition()
                    val itemCount = recyclerView.adapter?.itemCount ?: 0
                    // Only allow loading more once the list is scrolled to its very end
                    if (pos == itemCount - 1 && !recyclerView.canScrollVertically(1)) {
                        if (hasMore) refreshLayout.setEnableLoadMore(true)
                    }
                }
            })
        }
    }

    override fun onFirstResume() {
        if (pageIndex == 0) {
            // Only index 0 sets the adapter's recommend flag.
            adapter.updateRecommend = true
        }
        // A null token is sent as an empty string, so the first request asks for the start of the
        // list.
        val params = SharedHelpers.singleEntryMap("scroll", scrollToken ?: "")
        LogHelper.logWarn("loading index is $pageIndex")
        val fr = if (pageIndex == 0) {
            @Suppress("UNCHECKED_CAST")
            (GroupApi.getGroupsByFilter(params)!! as io.reactivex.rxjava3.core.Flowable<BaseListResult<Group>>)
        } else {
            GroupApi.getApi().getNewGroups(params).compose(
                SchedulersTransformer()
            )
        }
        fr.bindWithLoading<BaseListResult<Group>>(this, true).subscribeNext(
            {
                // A blank token marks the first page, so old rows are dropped. With a token, the
                // new page is appended after the earlier pages.
                if (StringUtils.isTrimEmpty(scrollToken)) adapter.data.clear()
                it.list?.let { list -> adapter.data addAllIfAbsent list }
                adapter.notifyDataSetChanged()
                hasMore = it.hasMore
                LogHelper.logWarn("has more data is ${hasMore}")
                LogHelper.logWarn("load data is ${it.list?.size}")
                adapter.showEmptyView(width = 80.scaleWidth)
                scrollToken = it.scroll
                binding.refreshLayout.finishLoadMore()

            }, {
                // On failure the token and hasMore stay unchanged, so the next load-more asks for
                // the same page again.
                adapter.showEmptyView(width = 80.scaleWidth)
                binding.refreshLayout.finishLoadMore()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the name marquee on each attached row so animations end with the fragment; any
        // exception during cleanup is ignored.
        try {
            val count = binding.recyclerView.childCount
            for (i in 0 until count) {
                binding.recyclerView.layoutManager?.getChildAt(i)?.let {rootView ->
                    rootView.findViewById<SimpleMarqueeView>(GroupViewIds.fg_group_recommend_item_name_tv)?.stopAnim()
                }
            }
        } catch (ex: Exception) { }
    }

    companion object
}
