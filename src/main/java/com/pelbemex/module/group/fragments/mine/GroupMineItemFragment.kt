/*
 * Shows one of the user's group lists in a two-column grid with pull-to-refresh and load-more,
 * choosing the list from the page index in the fragment arguments. The first resume fills the
 * adapter with six empty groups and requests the first page. GroupMineRefreshListener calls
 * requestGroups on pull or scroll, and GroupMineLoadCallback handles each response. The fragment
 * shares scrollToken and loading with those two classes: the token picks the next page, and the
 * flag blocks a second load-more while a request is running.
 */
package com.pelbemex.module.group.fragments.mine

import androidx.recyclerview.widget.GridLayoutManager
import app.api.GroupApi
import com.peldarel.scanning.library.ScanningView
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupMineItemBinding
import com.pelbemex.module.group.fragments.adapter.RecommendPageAdapterOld
import com.pelbemex.module.group.widget.ItemSpacingDecoration
import com.talsavel.http.transformers.SchedulersTransformer
import analytics.AnalyticsReporter
import app.listener.getEmptyGroup

class GroupMineItemFragment : BaseFragmentKt<FragmentGroupMineItemBinding, BaseViewModel>(
    FragmentGroupMineItemBinding::inflate
) {

    private val spanCount = 2
    val adapter: RecommendPageAdapterOld by lazy { RecommendPageAdapterOld() }

    var pageIndex = 0
    var loading = false
    var scrollToken: String? = null

    override fun initParams() {
        // A missing argument gives page 0; indexes other than 0, 1 and 2 report no event but still
        // load the visit list.
        pageIndex = arguments?.getInt("page_change_index", 0) ?: 0
        when (pageIndex) {
            0 -> {
                AnalyticsReporter.reportEvent("me_recently")
            }
            1 -> {
                AnalyticsReporter.reportEvent("me_follow")
            }
            2 -> {
                AnalyticsReporter.reportEvent("me_member")
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(GroupMineRefreshListener(this@GroupMineItemFragment))
        }
        adapter.setOnItemClickListener(androidx.camera.lifecycle.SharedCallback(adapter, this, 28))
        binding.run {
            recyclerView.addItemDecoration(ItemSpacingDecoration())
            recyclerView.layoutManager = GridLayoutManager(mContext, spanCount)
            recyclerView.adapter = adapter
        }
    }

    override fun onFirstResume() {
        // placeholder items until the first page arrives
        adapter.setList(MutableList(6) { getEmptyGroup() })
        requestGroups(autoRefresh = true)
    }

    fun requestGroups(autoRefresh: Boolean, force: Boolean = true) {
        // Only load-more is dropped while a request is running; a refresh or the first load always
        // goes ahead.
        if (!autoRefresh && loading) {
            return
        }
        loading = true
        // A null token, as after a refresh, is sent as an empty scroll value and asks for the
        // first page.
        val scroll = scrollToken ?: ""
        val params = mapOf("scroll" to scroll)
        // Index 1 loads favorites and 2 loads joined groups; 0 and any other index fall through to
        // the visit list.
        val result = when (pageIndex) {
            1 -> GroupApi.getApi().getFavorites(params)
            2 -> GroupApi.getApi().getJoinedGroups(params)
            else -> GroupApi.getApi().getMyVisitList(params)
        }.compose(SchedulersTransformer()).bindWithLoading(this, force)
        // The same callback class serves both outcomes: mode 0 gets the list result and mode 1
        // gets the error.
        result.subscribeNext(GroupMineLoadCallback(this, autoRefresh, 0), GroupMineLoadCallback(this, autoRefresh, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops the marquee and scanning animations in every row that is still attached, and
            // exceptions are swallowed so teardown finishes.
            for (i in 0 until binding.recyclerView.childCount) {
                val layoutManager = binding.recyclerView.layoutManager
                layoutManager?.getChildAt(i)?.findViewById<SimpleMarqueeView>(R.id.fg_group_recommend_item_name_tv)?.stopAnim()
                layoutManager?.getChildAt(i)?.findViewById<ScanningView>(R.id.scanning_view)?.stop()
                layoutManager?.getChildAt(i)?.findViewById<SimpleMarqueeView>(R.id.tv_room_name)?.stopAnim()
            }
            binding.refreshLayout.setOnRefreshLoadMoreListener(null)
        } catch (e: Exception) {
            // 忽略所有异常
        }
    }

    companion object

}
