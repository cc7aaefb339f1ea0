/*
 * Builds an explore screen from a country grid, a vertically looping broadcast banner, a
 * two-column room-activity grid, a short events list and three hot-group containers. initView sets
 * up layout managers, adapters and click streams, and initData then starts independent requests
 * whose results fill those views. Room-activity paging keeps its state in items and lastScroll,
 * and pull-to-refresh reruns only loadEvents. onDestroyView and onDestroy detach the refresh
 * listeners and tear down the banner.
 */
package com.pelbemex.module.group.fragments

import analytics.AnalyticsReporter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.ApiRequestHelper
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.click
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.isTestEnv
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.bindWithLoading
import router.AppRouter
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.addDividerWithDefaults
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupExploreBinding
import com.pelbemex.module.group.fragments.adapter.GroupBroadcastBannerAdapter
import com.pelbemex.module.group.fragments.adapter.GroupExploreCountryAdapter
import com.pelbemex.module.group.fragments.adapter.GroupExploreEventsNewAdapter
import com.almefen.module.moment.GroupExploreRoomActivityAdapter
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import com.talsavel.http.transformers.SchedulersTransformer
import com.blankj.utilcode.util.ScreenUtils
import app.api.GroupApi
import com.pelbemex.service.entity.GroupActivity

class GroupExploreFragment :
    BaseFragmentKt<FragmentGroupExploreBinding, BaseViewModel>(FragmentGroupExploreBinding::inflate) {
    /**
     * Latest room-activity page received. It starts empty, and the error path of loadRoomActivity
     * hands it to the adapter again.
     */
    private var items: List<GroupActivity> = ArrayList()
    /**
     * Each adapter is created lazily without synchronization, on first access from initView.
     */
    private val broadcastBannerAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupBroadcastBannerAdapter() }
    private val countryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupExploreCountryAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
            }
        }
    }
    private val roomActivityAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupExploreRoomActivityAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
            }
        }
    }
    private val eventsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupExploreEventsNewAdapter(false).apply {
            setOnItemClickListener { adapter, view, position ->
            }
        }
    }
    /**
     * Cursor sent as the "scroll" parameter of getGroupActivities. It is empty for the first page
     * and is replaced only by a successful response's scroll value.
     */
    private var lastScroll = ""

    override fun initView() {
        binding.run {
            //country
            countriesRv.layoutManager = GridLayoutManager(mContext, 3)
            countriesRv.adapter = countryAdapter
            countriesRv.addDividerWithDefaults(R.dimen.dp6, R.dimen.dp6, false)

            //broadcast
            broadcastMoreTv.clicks().compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    // broadcastMoreTv and broadcastContainer both open the same broadcast screen.
                    // Each throttles clicks at 1000 ms, and errors are only printed.
                    AppRouter.navigate("/module_group/BroadcastActivity", requestCode = -1)
                }, { it.printStackTrace() })
            broadcastContainer.clicks().compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    AppRouter.navigate("/module_group/BroadcastActivity", requestCode = -1)
                }, { it.printStackTrace() })
            bannerViewPager.setBackgroundResource(R.drawable.img_home_broadcast_bg)
            bannerViewPager.updateLinearLayoutParams {
                // Width is h0_2.d() less dp(30). Height keeps a 112:343 ratio and multiplies
                // before dividing so integer division keeps precision, e.g. width 686 px gives 686
                // * 112 / 343 = 224 px.
                width = ScreenUtils.getScreenWidth() - dp(16 + 14)
                height = width * 112 / 343
            }
            //关闭指示器
            bannerViewPager.setIndicatorVisibility(View.GONE)
            // The lifecycle observer registered here is removed again in onDestroy, together with
            // stopping the loop and clearing the adapter.
            bannerViewPager.apply {
                // 绑定生命周期
                registerLifecycleObserver(lifecycle)
                // 设置布局 ORIENTATION_VERTICAL垂直 ORIENTATION_HORIZONTAL水平
                setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                //绑定数据
                setAdapter(broadcastBannerAdapter).setInterval(5000)
                // Pages advance every 5000 ms, with each vertical transition animated over 2000
                // ms.
                setScrollDuration(2000)
            }
            //trading
            tradingRv.layoutManager = GridLayoutManager(mContext, 2)
            tradingRv.adapter = roomActivityAdapter
            tradingRv.addDividerWithDefaults(BaseR.dimen.dp9, BaseR.dimen.dp9, false)
            //events
            eventsRv.layoutManager = LinearLayoutManager(
                eventsRv.context,
                RecyclerView.VERTICAL, false
            )
            // Events stack vertically in normal, non-reversed order.
            eventsRv.adapter = eventsAdapter

            eventsMoreTv.clicks().compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    AppRouter.navigate("/module_group/EventsActivity", requestCode = -1)
                }, { it.printStackTrace() })
            refreshLayout.run {
                // Load more is switched off, so only a pull-to-refresh reaches loadEvents.
                // Countries, room activities and broadcasts are not reloaded by it.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    loadEvents()
                }
                // This listener only matters if load more is enabled again, and it would reload
                // the same first page of events.
                setOnLoadMoreListener {
                    loadEvents()
                }

            }
            //点击事件
            Observable.merge(countryContainer.click(1000), countryMoreTv.click(1000))
                .bindLifecycleObservable(this@GroupExploreFragment)
                .subscribeWithDefaults(onNext = {
                    AppRouter.navigate("/module_group/GroupAreaActivity", requestCode = -1)
                    AnalyticsReporter.reportEvent("view_more_countries")
                })

            // The container and its "more" label are merged so either one opens the activity web
            // page. The stream is bound to the fragment lifecycle like the country stream above.
            // isTestEnv picks the host, and the page is opened under the "partysub_url" key.
            Observable.merge(tradingContainer.click(1000), roomActivityMoreTv.click(1000))
                .bindLifecycleObservable(this@GroupExploreFragment)
                .subscribeWithDefaults(onNext = {
                    // production and test builds open different web hosts
                    val url = if (!isTestEnv()) {
                        "https://web.app.example/index.html#/app/partysub"
                    } else {
                        "https://web-test.app.example/#/app/partysub"
                    }
                    LinkManager.getInstance().dynamicUrlToAppWebView("partysub_url", url)
                    AnalyticsReporter.reportEvent("GAME_ACTIVITY")
                })
            // The tag must be a Long to reach openGroupWithBundle. A null or differently typed tag
            // makes the click do nothing.
            oneContainer.clicks().compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    (oneContainer.tag as? Long)?.let { AppRouter.openGroupWithBundle(it, null) }
                }, { it.printStackTrace() })
            // Same Long-tag rule as oneContainer.
            twoContainer.clicks().compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    (twoContainer.tag as? Long)?.let { AppRouter.openGroupWithBundle(it, null) }
                }, { it.printStackTrace() })
            threeContainer.clicks().compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    (threeContainer.tag as? Long)?.let { AppRouter.openGroupWithBundle(it, null) }
                }, { it.printStackTrace() })

            //设置边框背景色
            oneHotLl.hotBg()
            // All three hot layouts get the same rounded background from hotBg.
            twoHotLl.hotBg()
            threeHotLl.hotBg()
        }
    }

    /**
     * The four requests run independently and are bound to the fragment lifecycle. Their
     * completion order is not fixed, and each one writes only its own view. The country result
     * replaces the whole adapter list.
     */
    override fun initData() {
        //country
        ApiRequestHelper.recommendCountry().compose(SchedulersTransformer())
            .bindLifecycle(this).subscribeNext(onNext = {
                countryAdapter.setList(it)
            })
        //room activity
        loadRoomActivity(showLoadingState = true)
        //announcement
        GroupApi.getApi().getTopBroadcasts().compose(SchedulersTransformer())
            .bindLifecycle(this).subscribeNext(onNext = {
                binding.bannerViewPager.refreshData(it)
            })

        //events
        loadEvents()
    }

    /**
     * isFirst true replaces the grid and false appends to it. showLoadingState is passed on to
     * bindWithLoading, and initData sets it to true. Example: the first call sends scroll "" and
     * stores the returned cursor. A call with isFirst false would then send that cursor and append
     * the next page.
     */
    private fun loadRoomActivity(isFirst: Boolean = true, showLoadingState: Boolean = false) {
        GroupApi.getApi().getGroupActivities(mapOf("scroll" to lastScroll))
            .compose(SchedulersTransformer())
            .bindWithLoading(this, showLoadingState)
            .subscribeWithDefaults(onError = {
                if (isFirst) {
                    // On failure the adapter gets the last successful page. Before any success
                    // that is the empty initial list, so a failed first load shows an empty grid.
                    roomActivityAdapter.setList(items)
                } else {
                    roomActivityAdapter.addData(items)
                }
            }, onNext = {
                items = it.list
                if (isFirst) {
                    // lastScroll changes only after a successful response, so a failed call leaves
                    // the cursor where it was.
                    roomActivityAdapter.setList(items)
                } else {
                    roomActivityAdapter.addData(items)
                }
                lastScroll = it.scroll
            })
    }


    /**
     * The scroll value is always empty, so every call fetches the first page, with the loading
     * indicator off. Both success and error end the refresh animation, and an error also shows its
     * message as a toast.
     */
    private fun loadEvents() {
        GroupApi.getApi().getActivityCenterBanners(mapOf("scroll" to ""))
            .compose(SchedulersTransformer())
            .bindWithLoading(this, false)
            .subscribeWithDefaults(onError = {
                binding.refreshLayout.finishRefresh()
                showToast(it.message)
            }) {
                binding.refreshLayout.finishRefresh()
                // A null list leaves the events adapter unchanged.
                it.list?.let {
                    // At most two events are shown. For example, five items give slice(0..1),
                    // which keeps indices 0 and 1, while two or fewer are shown as they are.
                    if (it.size > 2) {
                        eventsAdapter.setList(it.slice(0..1))
                    } else {
                        eventsAdapter.setList(it)
                    }
                }
            }
    }

    /**
     * Any exception from clearing the combined refresh and load-more listener is swallowed so the
     * banner teardown still runs. The banner is stopped, its adapter and lifecycle observer are
     * released, and it is then detached from its parent.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.refreshLayout.setOnRefreshLoadMoreListener(null)
        } catch (e: Exception) {
        }
        binding.bannerViewPager.apply {
            stopLoop()
            setAdapter(null)
            removeLifecycleObserver(lifecycle)
        }
        if (binding.bannerViewPager.parent is ViewGroup) {
            val parent = binding.bannerViewPager.parent as ViewGroup
            parent.removeView(binding.bannerViewPager)
        }
    }

    /**
     * The refresh and load-more listeners are cleared one by one, and exceptions are ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding.refreshLayout.setOnRefreshListener(null)
            binding.refreshLayout.setOnLoadMoreListener(null)
        } catch (e: Exception) {
        }
    }

    /**
     * Gives the view a rounded background with the c_n29000000 color and a radius of dimen dp10.
     */
    private fun View.hotBg() {
        val attrColor = R.color.c_n29000000
        setRadiusBackground(attrColor, R.dimen.dp10)
    }
}
