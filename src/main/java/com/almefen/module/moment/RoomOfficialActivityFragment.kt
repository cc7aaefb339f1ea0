/*
 * Hosts three RoomActivitiesFragment pages (hot, subscribed and published) in a ViewPager2 linked
 * to a TabLayout of custom TextViews, plus a publish button. onViewCreated builds the pager first,
 * then styles the button, then attaches the tabs and selects index 1. The tab listener methods
 * restyle the text views as the selection changes, using the same colours as MomentFragment.
 */
package com.almefen.module.moment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.createGradientDrawable
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.mine.store.StoreActionHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trello.rxlifecycle4.components.support.RxFragment

class RoomOfficialActivityFragment : RxFragment(), TabLayout.OnTabSelectedListener {

    companion object {
    }

    /**
     * Looked up on each access, so it is null outside the view's lifetime; the pager and tab setup
     * in onViewCreated is skipped if the view lacks it.
     */
    private val viewPagerLazy get() = run {
        view?.findViewById<ViewPager2>(MomentResourceIds.fg_room_vp2)
    }

    private val tabLayoutLazy get() = run {
        view?.findViewById<TabLayout>(MomentResourceIds.tab_room_activities)
    }

    internal var pageAdapter: GroupExploreCallback? = null

    /** Handed to each page as its childAdapter; invoking it runs pageAdapter, the host's publish action. */
    internal val tabItemsFactory = RoomOfficialPagesFactory(this, 2)

    /**
     * Titles in page order: index 1, the mysub title, pairs with the "room_activity_sub" page.
     */
    internal val tabTitleIds = intArrayOf(
        MomentStringRes.room_activity_hot,
        MomentStringRes.room_activity_mysub,
        MomentStringRes.room_activity_mine,
    )

    /**
     * Created once per fragment instance, so a recreated view reuses the same three page
     * fragments.
     */
    internal val tabs by lazy {
        kotlin.run {
            listOf(
                RoomActivitiesFragment.newInstance("room_activity_hot"),
                RoomActivitiesFragment.newInstance("room_activity_sub"),
                RoomActivitiesFragment.newInstance("room_activity_mine"),
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.room_official_activity_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //viewPagerId
        viewPagerLazy?.apply {
            // A limit of 3 with 3 pages keeps every page alive once it has loaded.
            offscreenPageLimit = tabs.size
            adapter = ChildVp2Adapter(childFragmentManager, lifecycle, tabs.size) { tabs[it] }
            // The pager starts on index 0 here, but the tab selection at the end of this method
            // moves it to index 1 through the mediator.
            setCurrentItem(0)
        }
        //roomActivityPublishTv
        view.findViewById<TextView>(MomentResourceIds.roomActivityPublishTv)?.let {
            // This single pixel size rounds all four corners equally; the gradient runs between
            // the two listed colours.
            val dimenPixelSize = ContextUtils.getDimenPixelSize(MomentDimens.dp12)
            it.background = intArrayOf(ColorRes.c_C200F3, ColorRes.c_FF50B9).createGradientDrawable(
                backLeftTop = dimenPixelSize,
                backRightTop = dimenPixelSize,
                backRightBottom = dimenPixelSize,
                backLeftBottom = dimenPixelSize,
            )
            it.onClick1000 { v ->
                // Opens the publish page: the party create page that the host's publish button
                // also opens.
                StoreActionHandler(28).invoke(v)
            }
        }
        //tabLayoutId
        viewPagerLazy?.let { viewPager ->
            this@RoomOfficialActivityFragment.tabLayoutLazy?.apply {
                // Takes effect only when the tab layout already has layout params.
                layoutParams?.height = scaleWidth(26)
                addOnTabSelectedListener(this@RoomOfficialActivityFragment)
                var temp: TabLayout.Tab? = null
                // attach() calls this once per page before returning, so temp holds the index 1
                // tab by the time selectTab runs.
                TabLayoutMediator(this, viewPager) { tab: TabLayout.Tab, i: Int ->
                    val textView = TextView(context).apply {
                        text = ContextUtils.getStringRes(tabTitleIds[i])
                        textSize = 10f
                        maxLines = 1
                        gravity = Gravity.CENTER
                        // These paddings are raw pixels, unlike the dp() values in MomentFragment.
                        setPadding(2, 4, 2, 4)
                        setTextColor(Color.parseColor("#997C50"))
                    }

                    tab.customView = textView
                    if (i == 1) {
                        temp = tab
                    }
                }.attach()
                // The listener added above restyles the chosen tab, and TabLayoutMediator moves
                // the pager to match, so the subscribed page is shown first.
                selectTab(temp)
            }
        }

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

        // Safe casts leave a null tab, or a tab without a TextView custom view, untouched.
        val textView = tab?.customView as? TextView
        textView?.setSelected(true)

        textView?.setTextColor(Color.parseColor("#7A4900"))
        textView?.setTypeface(null, Typeface.BOLD)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.customView as? TextView

        textView?.setSelected(false)

        textView?.setTextColor(Color.parseColor("#997C50"))
        textView?.setTypeface(null, Typeface.NORMAL)


    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
