/*
 * One page of the popular-groups screen. It reads its page index from the arguments, reports an
 * analytics event for that index, and shows groups in a two-column grid with refresh and
 * load-more. loadData picks the request by index: recommended groups for 0 (combined with banners
 * on refresh), groups by game for 5, and new groups for any other index. Both success and failure
 * go to PopularResultCallback. scrollValue is sent as the scroll query value, and isLoading blocks
 * a load-more while it is true.
 */
package com.pelbemex.module.group.fragments.popular

import app.api.GroupApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.FragmentGroupPopularItemBinding
import com.pelbemex.module.group.fragments.adapter.RecommendPageMultiAdapter
import com.talsavel.http.transformers.SchedulersTransformer
import analytics.AnalyticsReporter
import io.reactivex.rxjava3.kotlin.Flowables

class GroupPopularItemFragment : BaseFragmentKt<FragmentGroupPopularItemBinding, BaseViewModel>(GroupPopularItemInflater) {

    var scrollValue: String? = null

    var pageIndex = 0
    var isLoading = false

    /**
     * Built on first access; the supplier's result is cast, which throws ClassCastException if it
     * is not a RecommendPageMultiAdapter.
     */
    val adapter: RecommendPageMultiAdapter by lazy {
        GroupDeferredSupplier(this, 9).invoke() as RecommendPageMultiAdapter
    }

    override fun initParams() {
        // Missing arguments mean index 0; indexes other than 0, 1 and 2 report no event.
        pageIndex = arguments?.getInt("page_change_index", 0) ?: 0
        when (pageIndex) {
            0 -> AnalyticsReporter.reportEvent("popular_common")
            1 -> AnalyticsReporter.reportEvent("popular_new_room")
            2 -> AnalyticsReporter.reportEvent("popular_country")
        }
    }

    override fun initViewObservable() {

        binding.refreshLayout.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            // A single listener object handles both pull-to-refresh and load-more.
            setOnRefreshLoadMoreListener(PopularRefreshListener(this@GroupPopularItemFragment))
        }

        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            // Two-column grid whose span lookup can stretch a banner item across the full row.
            layoutManager = GroupPopularLayoutManager(
                this@GroupPopularItemFragment,
                mContext
            )
            adapter = this@GroupPopularItemFragment.adapter
        }

    }

    override fun onFirstResume() {
        loadData(loading = true)
    }

    fun loadData(
        triggerRefresh: Boolean = true,
        loading: Boolean = false
    ) {

        // A refresh always goes ahead; a load-more, for example loadData(false) while isLoading is
        // true, returns at once.
        if (triggerRefresh.not() && isLoading) {
            return
        }
        isLoading = true

        if (pageIndex == 0) {
            // Only page 0 turns ranking on; this method never sets it back to false.
            adapter.showRank = true
        }

        // A null scrollValue is sent as an empty string.
        val map = mapOf("scroll" to (scrollValue ?: ""))
        LogHelper.logWarn("loading index is $pageIndex")

        val observable = when (pageIndex) {
            0 -> {
                // Banner errors become an empty list so they cannot fail the combined stream;
                // combineLatest emits only after both sources have emitted.
                if (triggerRefresh) {
                    // On refresh the first page is combined with the banner list
                    Flowables.combineLatest(
                        SchedulersTransformer.transformResponse(GroupApi.getApi().getRecommendGroups(map)),
                        SchedulersTransformer.transformResponse(GroupApi.getApi().getInGroupListBanners())
                            .onErrorReturn { emptyList() }
                    ).map(GroupInsertMapper)
                }
                else {
                    SchedulersTransformer.transformResponse(GroupApi.getApi().getRecommendGroups(map))
                }
            }
            5 -> {
                SchedulersTransformer.transformResponse(
                    GroupApi.getApi()
                        .getGroupsByGame(map)
                )
            }
            else -> {
                SchedulersTransformer.transformResponse(
                    GroupApi.getApi()
                        .getNewGroups(map)
                )
            }
        }

        // The same callback class handles both outcomes, with 0 passed for results and 1 for
        // errors, along with whether this load was a refresh.
        observable.bindWithLoading(this, loading)
            .subscribeNext(
                onNext = PopularResultCallback(this, triggerRefresh, 0),
                onError = PopularResultCallback(this, triggerRefresh, 1)
            )

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // childCount covers only attached item views, so off-screen items are not visited.
            for (i in 0 until binding.recyclerView.childCount) {
                val childView = binding.recyclerView.layoutManager?.getChildAt(i)
                if (childView != null) {
                    val tv = childView.findViewById<SimpleMarqueeView?>(GroupViewIds.fg_group_recommend_item_name_tv)
                    tv?.stopAnim()
                }
            }
        }
        catch (_: Exception) {
        }
    }

    companion object

}
