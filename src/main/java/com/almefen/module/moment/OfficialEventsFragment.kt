/*
 * Shows official events from getActivityCenterBanners in a vertical list, paged by an opaque
 * scroll cursor that each response replaces. onViewCreated sets up the list and refresh layout and
 * makes the first load. Later loads receive isRefresh to choose between setList and addData.
 * Load-more stays off until a refresh brings data, and turns off again when a page comes back
 * empty.
 */
package com.almefen.module.moment

import com.pelbemex.service.entity.transformResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.GroupApi
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle4.components.support.RxFragment

class OfficialEventsFragment : RxFragment() {

    companion object {}

    /**
     * Unsynchronised lazy, so the first access must come from a single thread; here it happens in
     * onViewCreated.
     */
    internal val adapterLazy by lazy(LazyThreadSafetyMode.NONE) {
        GroupExploreEventsNewAdapter()
    }

    /**
     * The view is looked up on every access, so a recreated view is the one used. Before
     * onCreateView and after onDestroyView it is null.
     */
    private val recyclerView get() = run {
        view?.findViewById<RecyclerView>(MomentResourceIds.fgGroupExploreEventsRv)
    }

    /**
     * Same per-access lookup as recyclerView, so it is null whenever no view exists, and every use
     * below goes through a safe call.
     */
    internal val refreshLayout get() = run {
        view?.findViewById<XRefreshLayout>(MomentResourceIds.refreshLayout)
    }

    /**
     * Sent as the "scroll" parameter; empty asks for the first page, and each successful response
     * overwrites it, whether its list is empty or not.
     */
    internal var scrollCursor: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.activity_official_event_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterLazy
        }
        refreshLayout?.apply {
            // Load-more starts off; only a refresh that returns items turns it on.
            setEnableLoadMore(false)
            setEnableRefresh(true)
            val listener = OfficialEventsRefreshListener(this@OfficialEventsFragment)
            setOnRefreshListener(listener)
            setOnLoadMoreListener(listener)
        }
        // Cleared before the first load, so a recreated view starts from the first page instead of
        // where the old view stopped.
        scrollCursor = ""
        loadEvents()
    }

    private var refreshListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(xRefreshLayout: RefreshLayout) {
            loadEvents(true)
        }

        override fun onLoadMore(xRefreshLayout: RefreshLayout) {
            loadEvents(false)
        }
    }

    internal fun loadEvents(isRefresh: Boolean = true) {
        val params = mapOf("scroll" to scrollCursor)
        GroupApi.getApi().getActivityCenterBanners(params)
            .transformResponse()
            .bindLifecycle(viewLifecycleOwner)
            .subscribeNext({ response ->
                adapterLazy.apply {
                    val dataList = response.list
                    // Stored before the empty check, so an empty page still moves the cursor on.
                    scrollCursor = response.scroll
                    if (dataList.isNullOrEmpty()) {
                        if (isRefresh) {
                            notifyDataSetChanged()
                            refreshLayout?.setEnableLoadMore(false)
                            // Ends the refresh at once with a success flag, after load-more is
                            // turned off so an empty first page offers no further paging.
                            refreshLayout?.finishRefresh(0, true, null)
                        } else {
                            refreshLayout?.setEnableLoadMore(false)
                            // An empty follow-up page marks the footer as having no more data and
                            // stops further load-more.
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                        return@subscribeNext
                    }
                    if (isRefresh) {
                        refreshLayout?.setEnableLoadMore(true)
                        refreshLayout?.finishRefresh()
                        setList(dataList)
                    } else {
                        refreshLayout?.finishLoadMore()
                        addData(dataList)
                    }
                }
            }, {
                // On failure both indicators are stopped, because this handler does not know which
                // one is running; the cursor is unchanged, so a retry requests the same page.
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            })
    }

}
