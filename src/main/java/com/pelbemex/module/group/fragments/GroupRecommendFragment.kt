/*
 * Builds the group recommendation screen from three parts: a rounded top banner carousel, a
 * rank-video ViewPager2 (bannerPager) that advances by itself, and a TabLayout bound to a
 * three-page ViewPager2 of child fragments. initViewObservable wires the views. onFirstResume then
 * shows cached banners and requests banners, active icons, rank icons and broadcasts. Each
 * onResume restarts animations, marquees and auto-scroll, and reloads hot groups and broadcasts.
 * The auto-scroll coroutine lives in autoScrollJob and is gated by userDragging, and
 * RecommendPageChangeCallback also writes both; onPause, onDestroyView and a user drag cancel it.
 * EventBus registration spans onCreate to onDestroy, and broadcast events are passed to the main
 * thread.
 */
package com.pelbemex.module.group.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ViewPagerUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.cache.ActionRunnable
import com.pelbemex.module.group.R
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.databinding.FragmentGroupRecommendBinding
import com.pelbemex.module.group.dialog.gift.pelnovel.GroupAdapterSupplier
import com.pelbemex.module.group.fragments.adapter.GroupBroadcastAdapter
import com.pelbemex.module.group.fragments.adapter.GroupTopAdapter
import com.pelbemex.module.group.fragments.adapter.GroupRecommendAdapter
import com.pelbemex.module.group.fragments.adapter.GroupRecommendBannerAdapter
import com.pelbemex.module.group.fragments.adapter.GroupRecommendPageAdapter
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.RecommendRankNewItem
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.Broadcast2Top3
import com.pelbemex.service.entity.RecommendActiveInfo
import com.pelbemex.service.entity.SettingConfig
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.opensource.svgaplayer.SVGAImageView
import app.eventbus.EventBusSubscriber.EventBusHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.api.CountDownRankApi
import app.api.GroupApi
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ScreenUtils

class GroupRecommendFragment :
    BaseFragmentKt<FragmentGroupRecommendBinding, GroupRecommendViewModel>(
        FragmentGroupRecommendBinding::inflate
    ) {

    /**
     * Indexed by tab position. TabConfigurator reads it with getOrNull, so a position past the end
     * leaves the tab text unset. Its three entries line up with the three pageFactories keys.
     */
    val tabTitleResIds =
        arrayListOf(
            R.string.str_app_group_recommend,
            R.string.str_app_recommend_new_groups,
            R.string.str_app_home_country
        )

    // 轮播 banner 数据
    val bannerItems = arrayListOf<Banner>()
    var bannerList: List<RecommendRankNewItem>? = null
    var activeInfo: RecommendActiveInfo? = null

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Keys are pager positions 0 to 2, kept in insertion order by linkedMapOf. Each lambda builds
     * a new fragment every time GroupRecommendPageAdapter calls it.
     */
    val pageFactories: MutableMap<Int, () -> Fragment> = linkedMapOf(
        0 to { GroupAdapterSupplier(9).invoke() as Fragment },
        1 to { GroupAdapterSupplier(10).invoke() as Fragment },
        2 to { GroupAdapterSupplier(11).invoke() as Fragment },
    )

    private val section2PaddingStart = scaleWidth(10)
    private val section2PaddingEnd = scaleWidth(12)

    // 指示器边距
    private val bannerHorizontalMargin = scaleWidth(8)
    private val bannerVerticalMargin = scaleWidth(4)

    /**
     * NONE takes no lock on first access; the adapter is first touched from initViewObservable on
     * the main thread.
     */
    private val bannerAdapter: GroupRecommendBannerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupRecommendBannerAdapter()
    }

    private val recommendAdapter by lazy {
        GroupRecommendAdapter()
    }

    val rankAdapter by lazy {
        GroupTopAdapter()
    }

    val broadcastAdapter by lazy {
        GroupBroadcastAdapter()
    }

    // VAP 默认视频地址（配置中任一地址为空时使用）
    private val defaultVideoUrls = arrayListOf(
        "https://media.example/rank_video_1.mp4",
        "https://media.example/rank_video_2.mp4",
        "https://media.example/rank_video_3.mp4"
    )
    /**
     * Used twice: as the bannerViewPager loop interval, converted to Int milliseconds, and as the
     * delay between bannerPager auto-scroll steps.
     */
    val bannerIntervalMs = 5000L
    /**
     * At most one scroll loop runs, because restartAutoScroll cancels the old job before launching
     * a new one. onPause, onDestroyView and RecommendPageChangeCallback on drag also cancel it and
     * reset it to null.
     */
    var autoScrollJob: Job? = null

    // 跟踪用户是否正在拖动
    var userDragging = false
    /**
     * Held weakly, so this reference never keeps the page fragment alive; get() returns null once
     * it has been collected.
     */
    var rankVapFragmentRef: WeakReference<RecommendRankVapFragment>? = null

    /**
     * Created once and shared by every page that RecommendRankPageAdapter creates, so all rank
     * pages report through these same three objects.
     */
    val rankItemProvider = GroupRecommendCallback(this, 6)
    val rankExecuteCallback = GroupRecommendCallback(this, 0)
    val rankPageCallback = GroupRecommendCallback(this, 7)

    override fun initViewObservable() {
        ContextUtils.getColorRes(R.color.c_80000000)
        ContextUtils.getColorRes(R.color.c_ff36373d)

        // 设置轮播 Banner
        binding.bannerViewPager.run {
            // 动态计算尺寸与指示器样式
            layoutParams.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    // Width is the screen width minus scaleWidth(30), and height follows with
                    // integer math, e.g. width 1035 gives 1035 * 96 / 345 = 288.
                    width = ScreenUtils.getScreenWidth() - scaleWidth(30)
                    height = width * 96 / 345 // 将banner的宽度按照固定比例定义高度
                    // Assigning the params back to the view requests a new layout pass with the
                    // changed size.
                    layoutParams = this
                }
            }
            // bannerPager is nullable in the binding, so all rank pager setup is skipped when it
            // is null.
            val rankPager: ViewPager2? = binding.bannerPager
            rankPager?.apply {
                // 让高度按宽度的固定比例动态计算（375x270 => 高/宽 = 270/375）
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    lp.width = ScreenUtils.getScreenWidth()
                    // Divides as a float before truncating: a 1080 px screen gives 1080 / 375 *
                    // 270 = 777.6, stored as 777.
                    lp.height = (ScreenUtils.getScreenWidth() / 375f * 270).toInt()
                    layoutParams = lp
                }
                // Without an activity, the adapter, page callback and auto-scroll are not set up.
                // return@apply leaves only this block, so the indicator setup below still runs.
                if (activity == null) return@apply
                adapter = RecommendRankPageAdapter(this@GroupRecommendFragment, this@GroupRecommendFragment)
                // Keeps one page on each side of the current one created.
                offscreenPageLimit = 1
                registerOnPageChangeCallback(RecommendPageChangeCallback(this@GroupRecommendFragment))
                // With Int.MAX_VALUE items, starting at 1000 leaves room to swipe backwards. Since
                // 1000 % 3 = 1, the first page shown is the second rank video.
                val middleStart = 1000
                setCurrentItem(middleStart, false)
                // Starts the first auto-scroll loop. onResume calls restartAutoScroll again, which
                // cancels this job and starts a fresh one.
                restartAutoScroll()
            }

            setIndicatorStyle(4)
                .setIndicatorHeight(DimensionConstants.dp4Px)
                .setIndicatorSlideMode(2)
                .setIndicatorSliderGap(DimensionConstants.dp6Px)
                .setIndicatorSliderWidth(
                    DimensionConstants.dp10Px,
                    DimensionConstants.dp10Px,
                )
                .setIndicatorGravity(4)
                .setIndicatorMargin(
                    bannerHorizontalMargin,
                    bannerVerticalMargin,
                    bannerHorizontalMargin,
                    bannerVerticalMargin,
                )
                .setIndicatorSliderColor(
                    ContextUtils.getColorRes(R.color.c_80FFFFFF),
                    ContextUtils.getColorRes(R.color.white),
                )

            // Ties the top banner to the fragment lifecycle. onDestroyView removes this observer
            // again.
            registerLifecycleObserver(lifecycle)

            // 顶部 banner
            binding.bannerViewPager
                .setAdapter(bannerAdapter)
                .setInterval(bannerIntervalMs.toInt())
                .setRoundCorner(scaleWidth(12))
        }

        val tabLayout: TabLayout = binding.tabLayout
        // tabSelectedListener is declared further down, but as a property it is initialized at
        // construction, before this method runs, so it is not null here.
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        tabLayout.setTabIndicatorFullWidth(false)
        // With no indicator drawable, the selected state shows only through the icon and text
        // colour changes that tabSelectedListener makes.
        tabLayout.setSelectedTabIndicator(null)

        binding.popularPager.apply {
            ViewPagerUtils.setTouchSlopScale(binding.popularPager, 3)
            adapter = GroupRecommendPageAdapter(childFragmentManager, lifecycle, pageFactories)
            // attach() comes after the adapter is set. The mediator then builds one tab per page
            // through TabConfigurator and keeps tab selection and page position in step.
            TabLayoutMediator(tabLayout, binding.popularPager, TabConfigurator()).attach()
        }

        // The viewLifecycleOwner scope is cancelled when the view is destroyed, which ends this
        // coroutine along with its delay loop.
        viewLifecycleOwner.lifecycleScope.launch {
            // The three rank views this read belong to another version of the layout; ranks show
            // in bannerPager here.
            scheduleGameRoomTab()
            while (true) {
                delay(1000L)
            }

        }

        binding
    }

    /**
     * Both callbacks restyle the tab's custom view. Selection gives the bg_indicator icon and dark
     * text; unselection gives a transparent icon and text with ARGB alpha 0x4d. Position 0 gets
     * the flame prefix in both callbacks, so once either runs its title stays fixed and only the
     * colour changes.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val customView = tab?.customView
            customView?.findViewById<ImageView>(R.id.tab_icon)
                ?.setImageResource(R.drawable.bg_indicator)

            val tabText = customView?.findViewById<TextView>(R.id.tab_text)
            if (tab?.position == 0) {
                val currTitle = resources.getString(R.string.str_app_group_recommend)
                tabText?.text = "🔥${currTitle}"
            }

            tabText?.setTextColor(Color.parseColor("#332608"))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val customView = tab?.customView
            customView?.findViewById<ImageView>(R.id.tab_icon)
                ?.setImageResource(android.R.color.transparent)

            val tabText = customView?.findViewById<TextView>(R.id.tab_text)
            tabText?.setTextColor(Color.parseColor("#4d000000"))
            if (tab?.position == 0) {
                val currTitle = resources.getString(R.string.str_app_group_recommend)
                tabText?.text = "🔥${currTitle}"
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Inflating with a null parent means the root's layout params are not applied, and only the
     * TextView found inside becomes the tab's custom view. requireViewById throws if tab_text is
     * missing from the layout.
     */
    private inner class TabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            val inflater = LayoutInflater.from(context)
            val customTabView = inflater.inflate(
                R.layout.custom_recommend_tab_item,
                null,
                false
            )
            val tabText: TextView = customTabView.requireViewById(R.id.tab_text)

            val resId = tabTitleResIds.getOrNull(position)
            if (resId != null) {
                tabText.text = getString(resId)
            }
            tab.customView = tabText
        }
    }

    /**
     * Runs the first-load requests. retry(1L) resubscribes once after an error, but only for the
     * two rank requests; banners and broadcasts are not retried. Each result goes to a
     * GroupRecommendCallback built with its own number.
     */
    override fun onFirstResume() {
        CountDownRankApi.getRankApi().getActiveIconInfo()
            .compose(SchedulersTransformer())
            .retry(1L)
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onNext = GroupRecommendCallback(this, 5)
            )

        // 先用缓存的轮播数据初始化展示
        run {
            // Shows the last saved banners before any network answer. A missing or empty cache
            // returns early. A parse error or a null result falls back to an empty list, which
            // showBanners still displays and writes back to the cache.
            val cache = KvStore.mmkv.decodeString("cache_recommend_banners", null)
            if (cache.isNullOrEmpty()) return@run
            val list = try {
                GsonUtils.fromJson<List<Banner>>(
                    cache, object : TypeToken<List<Banner>>() {}.type
                ) ?: arrayListOf()
            } catch (e: Exception) {
                arrayListOf()
            }
            showBanners(list)
        }

        GroupApi.getApi().getBanners()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onNext = GroupRecommendCallback(this, 3)
            )

        CountDownRankApi.getRankApi().getAllRankIcons()
            .compose(SchedulersTransformer())
            .retry(1L)
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onNext = GroupRecommendCallback(this, 4)
            )

        // 获取广播 Top3
        GroupApi.getApi().getTopBroadcasts()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(
            onNext = GroupRecommendCallback(this, 1)
        )
    }

    /**
     * Reads the config on every call. If any of the three URLs is null or empty, all three
     * defaults are returned, never a mix, so the list always has three entries. The default list
     * itself is returned, not a copy.
     */
    fun getRankVideoUrls(): ArrayList<String> {
        val configs = GlobalUserManager.getInstance().settingConfig.value.uiNewConfig
        val urls = arrayListOf<String>().apply {
            add(configs.wealthRankVideo)
            add(configs.roomRankVideo)
            add(configs.cpRankVideo)
        }
        return if (urls.any { it.isNullOrEmpty() }) defaultVideoUrls else urls
    }

    fun buildBannerList() {
        val banners = getRankVideoUrls().mapIndexedTo(arrayListOf()) { index, url ->
            Banner(image = url, id = index)
        }
    }

    /**
     * null is ignored, but an empty list is not: it clears bannerItems and rebuilds the carousel
     * with no pages. The list is then saved under the same key onFirstResume reads, so the next
     * first load starts from it.
     */
    fun showBanners(banners: List<Banner>?) {
        if (banners == null) return
        bannerItems.clear()
        bannerItems.addAll(banners)
        binding.bannerViewPager
            .setPageMargin(DimensionConstants.dp10Px)
            .setOnPageClickListener(MultiActionListener(this, 4))
            .create(banners)
        KvStore.putString("cache_recommend_banners", banners.toJsonSafe())
    }

    // 启动自动滚动
    fun restartAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
        autoScrollJob = lifecycleScope.launch {
            delay(bannerIntervalMs)
            while (true) {
                // A tick is skipped, not ended, while the user drags or the fragment is detached;
                // the loop keeps waiting and checking.
                if (!userDragging && isAdded) {
                    val pager = binding.bannerPager
                    if (pager != null) {
                        val next = pager.currentItem + 1
                        // Moves one page forward with animation. RecommendRankPageAdapter maps
                        // each position onto the video list by modulo, so pages cycle.
                        pager.setCurrentItem(next, true)
                    }
                }
                delay(bannerIntervalMs)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBroadcast2Top3Event(broadcast2Top3: Broadcast2Top3) {
    }

    /**
     * EventBus delivers this on a background thread, so the handling is posted to the main thread
     * through AppExecutors.runOnMainThread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBroadcastEvent(broadcast: Broadcast) {
        AppExecutors.runOnMainThread(ActionRunnable(this, broadcast, 23))
    }

    /**
     * Pairs with the unregister call in onDestroy, so registration spans the fragment's life
     * rather than its view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Any exception in either teardown block is swallowed. The top banner is stopped, its adapter
     * cleared, its lifecycle observer removed (also done in onDestroyView) and the view detached
     * from its parent.
     */
    override fun onDestroy() {
        super.onDestroy()
        try { EventBusHelper.unregister(this) } catch (e: Exception) {}

        try {
            // 停止轮播
            binding.bannerViewPager.stopLoop()
            // 解除 adapter 绑定
            binding.bannerViewPager.adapter = null
            // 取消生命周期观察
            binding.bannerViewPager.removeLifecycleObserver(lifecycle)
            // 从父容器移除自身
            (binding.bannerViewPager.parent as? ViewGroup)?.removeView(binding.bannerViewPager)
        } catch (e: Exception) {
        }
    }

    /**
     * Runs before super.onDestroyView, while binding is still reachable. It clears bannerPager's
     * adapter reference and removes the lifecycle observer added in initViewObservable; errors are
     * printed, not rethrown.
     */
    override fun onDestroyView() {
        try {
            autoScrollJob?.cancel()
            autoScrollJob = null
            // 解除 ViewPager2 adapter 引用
            binding.bannerPager?.adapter = null
            binding.bannerViewPager.removeLifecycleObserver(lifecycle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        rankVapFragmentRef?.get()?.let { vap ->
            vap.isAdded
        }
        // Cancelling here means no page turns while paused; onResume starts a fresh loop.
        autoScrollJob?.cancel()
        autoScrollJob = null
        // Pause the SVGA animation of the item at position 2
        try {
            // Only adapter position 2 is paused, and only when it is on screen. Child indices
            // count from the first visible item, so with positions 1 to 4 visible the view is
            // getChildAt(2 - 1), child 1.
            recommendAdapter.recyclerView?.run {
                (layoutManager as? LinearLayoutManager)?.let { lm ->
                    val start = lm.findFirstVisibleItemPosition()
                    val end = lm.findLastVisibleItemPosition()
                    if (start <= 2 && 2 <= end) {
                        val child = getChildAt(2 - start)
                        val svga = child?.findViewById<SVGAImageView>(R.id.gameMatchPlayBtn)
                        svga?.pauseAnimation()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Restarts what onPause stopped and refreshes data on every resume. The SVGA and marquee calls
     * each swallow their own exceptions, so a failure in one does not stop the rest. The rank page
     * reloads its gift animation only while it is still attached.
     */
    override fun onResume() {
        super.onResume()
        try {
            recommendAdapter.playGameMatchSvgaIfVisible()
        } catch (e: Exception) {
        }

        try {
            broadcastAdapter.startVisibleMarquees()
        } catch (e: Exception) {
        }
        rankVapFragmentRef?.get()?.let { vap ->
            if (vap.isAdded) {
                vap.loadGiftAnimation()
            }
        }
        // 恢复自动滚动
        restartAutoScroll()
        // Refetched on every resume with separate error, completion and result handlers, with
        // false passed to bindWithLoading.
        GroupApi.getApi().getTopHotGroups()
            .compose(SchedulersTransformer())
            .bindWithLoading(this, false)
            .subscribeWithDefaults(
                onError = GroupFragmentDispatcher(2),
                onComplete = GroupAdapterSupplier(8),
                onNext = GroupRecommendCallback(this, 2),
            )

        // Same request and result handler as the broadcast load in onFirstResume.
        GroupApi.getApi().getTopBroadcasts()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(
            onNext = GroupRecommendCallback(this, 1)
        )
    }

}
