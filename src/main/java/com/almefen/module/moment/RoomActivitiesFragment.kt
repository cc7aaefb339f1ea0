/*
 * Shows one list of room activities in a two-column grid, and the key given to newInstance picks
 * which endpoint loadActivities calls. Paging follows the same steps as OfficialEventsFragment. A
 * scroll cursor is sent with each request and replaced by each response. Load-more is enabled only
 * after a refresh that returns items, and both indicators stop on failure.
 * RoomOfficialActivityFragment creates three of these with different keys.
 */
package com.almefen.module.moment

import com.pelbemex.service.entity.transformResponse
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.GroupApi
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle4.components.support.RxFragment

class RoomActivitiesFragment : RxFragment() {

    companion object {
        private const val ROOM_ACTIVITY_KEY = "room_activity_fragment_key"

        /**
         * The key is stored in the fragment arguments, so it survives recreation from saved state;
         * tabType reads it lazily.
         */
        fun newInstance(key: String): RoomActivitiesFragment {
            val fragment = RoomActivitiesFragment()
            val bundle = Bundle()
            bundle.putString(ROOM_ACTIVITY_KEY, key)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once on first use; with no arguments it is null, which loadActivities treats like any
     * unmatched key.
     */
    private val tabType by lazy {
        arguments?.getString(ROOM_ACTIVITY_KEY)
    }

    internal val roomAdapterLazy by lazy(LazyThreadSafetyMode.NONE) {
        GroupExploreRoomActivityAdapter()
    }

    internal val refreshLayout get() = run {
        view?.findViewById<XRefreshLayout>(MomentResourceIds.refreshLayout)
    }

    private val recyclerView get() = run {
        view?.findViewById<RecyclerView>(MomentResourceIds.fg_group_explore_trading_rv)
    }

    internal var childAdapter: RoomOfficialPagesFactory? = null

    /**
     * Starts empty and, unlike OfficialEventsFragment, is not reset in onViewCreated, so it keeps
     * its value for the life of the fragment instance.
     */
    internal var scrollCursor: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.room_activities_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = roomAdapterLazy
            addSimpleDivider(
                ColorRes2.c_transparent,
                DimenRes2.dp9,
                DimenRes2.dp9
            )
        }
        refreshLayout?.apply {
            // Load-more starts off until a refresh returns items; refresh is left at the layout's
            // own setting.
            setEnableLoadMore(false)
            val listener = RoomActivitiesRefreshListener(this@RoomActivitiesFragment)
            setOnRefreshListener(listener)
            setOnLoadMoreListener(listener)
        }
        loadActivities()
    }

    private var refreshListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(xRefreshLayout: RefreshLayout) {
            loadActivities(true)
        }

        override fun onLoadMore(xRefreshLayout: RefreshLayout) {
            loadActivities(false)
        }
    }

    @SuppressLint("CheckResult")
    internal fun loadActivities(isRefresh: Boolean = true) {
        // The when is an expression: each branch yields its transformed request, and the binding
        // and subscription below apply to whichever branch was chosen. Only "room_activity_hot"
        // and "room_activity_mine" match by name; the "room_activity_sub" key from
        // RoomOfficialActivityFragment and a null tabType both fall to getSubscribedActivities.
        when (tabType) {
            "room_activity_hot" -> {
                val params = mapOf("scroll" to scrollCursor)
                GroupApi.getApi().getGroupActivities(params).transformResponse()
            }

            "room_activity_mine" -> {
                val params = mapOf("scroll" to scrollCursor)
                GroupApi.getApi().getPublishedActivities(params).transformResponse()
            }

            else -> {
                val params = mapOf("scroll" to scrollCursor)
                GroupApi.getApi().getSubscribedActivities(params).transformResponse()
            }
        }.bindLifecycle(viewLifecycleOwner)
            .subscribeNext({
                // Stored before the empty check, so an empty page still advances the cursor.
                scrollCursor = it.scroll
                roomAdapterLazy.apply {
                    val dataList = it.list
                    if (dataList.isNullOrEmpty()) {
                        if (isRefresh) {
                            refreshLayout?.setEnableLoadMore(false)
                            // An empty refresh ends at once with a success flag and disables
                            // load-more; unlike OfficialEventsFragment, the adapter is not
                            // notified.
                            refreshLayout?.finishRefresh(0, true, null)
                        } else {
                            refreshLayout?.setEnableLoadMore(false)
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
            }) {
                // Failure stops both indicators and leaves the cursor alone, so the next load
                // repeats the same request.
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
    }

}
