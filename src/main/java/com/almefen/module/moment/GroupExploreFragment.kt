/*
 * Hosts a vertical auto-scrolling broadcast banner above a tab strip linked to a ViewPager2 of
 * child fragments, with a publish button. onCreate registers on the event bus, initData wires the
 * views, onFirstResume makes the first broadcast load, and SEND_BROAD_CAST events reload it. Each
 * tab's custom view carries its item binding in its tag, which updateTabStyle reads whenever a tab
 * is selected or unselected.
 */
package com.almefen.module.moment

import app.api.GroupApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.eventbus.EventBusSubscriber
import app.eventbus.EventType
import text.span2.FontWeight
import text.span2.applyTypeface
import androidx.fragment.app.Fragment
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setMirroredBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.service.entity.Broadcast
import com.talsavel.http.transformers.SchedulersTransformer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import com.almefen.module.moment.databinding.FragmentGroupExploreEventsBinding
import com.almefen.module.moment.databinding.OfficialTabItemLayoutBinding
import com.pelbemex.module.mine.store.StoreActionHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class GroupExploreFragment : BaseFragmentKt<FragmentGroupExploreEventsBinding, BaseViewModel>(
    ExploreBindingInflater
), TabLayout.OnTabSelectedListener, EventBusSubscriber {

    /**
     * Replaced whole by each successful non-empty load and then handed to the banner; a failed or
     * empty load keeps the old items.
     */
    internal val broadcastItems = ArrayList<Broadcast>()
    private val tabHeight = scaleWidth(84)
    /**
     * Built without locking, so the first read has to come from a single thread; initData makes
     * that read.
     */
    private val bannerAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupBroadcastBannerAdapter() }
    /**
     * Read for the pager's page count and by index in the page factory, so every lookup returns
     * the same fragment instances.
     */
    internal val pages by lazy {
        // Official events first, then the room activities page, which gets the publish callback.
        @Suppress("UNCHECKED_CAST")
        (GroupExploreCallback(this, 1).invoke() as List<Fragment>)
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            try {
                // The publish button shows only on the second page; it opens the party create page.
                binding.publishButton.visibility = if (position == 1) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Indexed by tab position together with tabTitles. The mediator reads both lists for each
     * page, so pages must not hold more entries than these two lists.
     */
    internal val tabIcons = arrayListOf(
        MomentDrawableRes.ic_official_activity,
        MomentDrawableRes.ic_room_party
    )
    internal val tabTitles by lazy {
        listOf(
            ContextUtils.getStringRes(MomentStringRes.official_activity),
            ContextUtils.getStringRes(MomentStringRes.room_activity)
        )
    }

    /**
     * Returns early for tabs whose custom view has no item binding in its tag. A selected tab gets
     * a 48-unit icon, black text and medium weight; any other tab gets 42 units, the c_4D000000
     * color and regular weight.
     */
    internal fun updateTabStyle(tab: TabLayout.Tab) {
        val itemBinding = tab.customView?.tag as? OfficialTabItemLayoutBinding ?: return
        val isSelected = tab.isSelected
        val imageView = itemBinding.tabImg
        val titleView = itemBinding.tabText

        if (isSelected) {
            imageView.layoutParams?.apply {
                width = scaleWidth(48)
                height = scaleWidth(48)
            }
            titleView.setTextColor(
                ContextUtils.getColorRes(ColorRes2.black)
            )
            titleView.applyTypeface(FontWeight.MEDIUM, false)
        } else {
            imageView.layoutParams?.apply {
                width = scaleWidth(42)
                height = scaleWidth(42)
            }
            titleView.setTextColor(
                ContextUtils.getColorRes(ColorRes2.c_4D000000)
            )
            titleView.applyTypeface(FontWeight.REGULAR, false)
        }
    }

    override fun initData() {
        val currentBinding = binding

        // Taps on the more label pass through the 1000 ms duration transformer before the
        // navigation consumer runs; errors go to the print consumer.
        currentBinding.broadcastMoreTv.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(BroadcastNavigationConsumer(), ErrorPrintConsumer())

        currentBinding.broadcastContainerReal.apply {
            setMirroredBackground(MomentDrawableRes.img_home_broadcast_bg, this)
            updateLinearLayoutParams {
                height = 0
                weight = 3f
            }
        }

        // The broadcast list opens from the banner area as from the "more" label.
        currentBinding.broadcastContainer.onClick1000 { view ->
            BroadcastNavigationConsumer<View>().accept(view)
        }

        currentBinding.broadcastBanner.apply {
            updateLinearLayoutParams {
                height = 0
                weight = 3f
            }
            // Indicators are hidden. Pages advance vertically every 5000 ms, each with a 2000 ms
            // scroll. The lifecycle observer added here is removed again in onDestroy.
            setIndicatorVisibility(View.GONE)
            registerLifecycleObserver(lifecycle)
            setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            setAdapter(bannerAdapter).setInterval(5000)
            setScrollDuration(2000)
            // The banner shows pages only once it is created; loadBroadcasts then refreshes its data.
            create()
        }

        // Child pages belong to childFragmentManager and this fragment's lifecycle; each position
        // returns the cached fragment from pages.
        val viewPagerAdapter = ChildVp2Adapter(
            childFragmentManager,
            lifecycle,
            pages.size
        ) { pageIndex -> pages[pageIndex] }

        currentBinding.broadcastPager.apply {
            adapter = viewPagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
            // Keeps up to two pages on each side of the current one created, so with the two tabs
            // neither page is rebuilt when switching.
            offscreenPageLimit = 2
        }

        currentBinding.tabLayout.apply {
            layoutParams?.height = tabHeight
            addOnTabSelectedListener(this@GroupExploreFragment)
        }

        // TabLayoutMediator.attach runs the callback for each page in order, so afterwards this
        // holds the tab for position 0.
        var initialTab: TabLayout.Tab? = null
        val tabLayout = currentBinding.tabLayout
        TabLayoutMediator(tabLayout, currentBinding.broadcastPager) { tab, position ->
            if (initialTab == null) {
                initialTab = tab
            }
            val itemBinding = OfficialTabItemLayoutBinding.inflate(
                LayoutInflater.from(tabLayout.context)
            )

            itemBinding.root.tag = itemBinding
            itemBinding.tabImg.setBackgroundResource(tabIcons[position])
            itemBinding.tabText.text = tabTitles[position]

            tab.customView = itemBinding.root
        }.attach()

        // Selecting the first tab runs onTabSelected, which styles it; if that tab is already
        // selected, only the empty onTabReselected runs.
        currentBinding.tabLayout.selectTab(initialTab)
        currentBinding.broadcastPager.currentItem = 0

        // Publishing opens the party (room activity) create page.
        currentBinding.publishButton.onClick1000 { view ->
            StoreActionHandler(28).invoke(view)
        }
    }

    override fun onFirstResume() {
        loadBroadcasts()
    }

    /**
     * Requests the top broadcasts through the io transformer, bound to this fragment's lifecycle,
     * and times out after 1500 ms.
     */
    private fun loadBroadcasts() {
        GroupApi.getApi().getTopBroadcasts()
            .compose(SchedulersTransformer.ioObservable())
            .bindLifecycle(this)
            .timeout(1500, TimeUnit.MILLISECONDS)
            .subscribeWithDefaults { response ->
                val data = response.res
                // An unsuccessful, null or empty result returns without touching the banner, which
                // keeps its current pages.
                if (!response.isSuccess || data.isNullOrEmpty()) return@subscribeWithDefaults Unit
                broadcastItems.clear()
                broadcastItems.addAll(data)
                binding.broadcastBanner.refreshData(broadcastItems)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the initData wiring and leaves the event bus. Every step sits in one try, so an
        // exception stops the remaining steps and is ignored.
        try {
            binding.broadcastPager.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.broadcastBanner.stopLoop()
            binding.broadcastBanner.setAdapter(null)
            binding.broadcastBanner.removeLifecycleObserver(lifecycle)
            (binding.broadcastBanner.parent as? ViewGroup)?.removeView(binding.broadcastBanner)
            binding.tabLayout.removeOnTabSelectedListener(this)
            unRegisterEventBus()
        } catch (_: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotInterestedEvent(scopeEvent: EventType) {
        when (scopeEvent) {
            // Only SEND_BROAD_CAST reloads. launchWhenResumed holds the load until the fragment is
            // resumed, so an event received in the background loads on return.
            EventType.SEND_BROAD_CAST -> lifecycleScope.launchWhenResumed {
                loadBroadcasts()
            }
            else -> {}
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        updateTabStyle(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        updateTabStyle(tab)
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }
}
