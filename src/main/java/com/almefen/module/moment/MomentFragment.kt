/*
 * Shows the moment feed as two PostListFragment pages in a ViewPager2: following at index 0 and
 * recommended at index 1. The pager is tied to a TabLayout whose tabs are custom TextViews.
 * initData wires the pager, tabs and publish button, then selects index 1. It also links the
 * fragment to MomentViewModel: it posts the cached notification flag and moves back to index 0
 * whenever listRefreshLiveData emits. The tab listener methods restyle the custom views on each
 * selection change, and onDestroy detaches the adapter and listeners that initData added.
 */
package com.almefen.module.moment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.theme.MainThemeManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almefen.module.moment.databinding.FragmentMomentBinding
import com.almefen.module.moment.list.PostListFragment

class MomentFragment : BaseFragmentKt<FragmentMomentBinding, MomentViewModel>(FragmentMomentBinding::inflate), TabLayout.OnTabSelectedListener {

    /**
     * 默认显示“推荐”页。
     */
    private val defaultTabIndex = 1
    /**
     * Title resources in page order: mediator position i reads tabTitles[i], so this array must
     * stay aligned with pages.
     */
    internal val tabTitles = intArrayOf(
        MomentStringRes.str_app_moment_main_follow,
        MomentStringRes.str_app_moment_main_recommend
    )

    /**
     * 关注页面：page_type = 2
     */
    internal val followFragment = PostListFragment().apply {
        arguments = Bundle().apply {
            putInt("page_type", 2)
            putLong("page_user_id", 0L)
        }
    }

    /**
     * 推荐页面：page_type = 1
     */
    internal val recommendFragment = PostListFragment().apply {
        arguments = Bundle().apply {
            putInt("page_type", 1)
            putLong("page_user_id", 0L)
        }
    }

    /**
     * The page fragments are built once with the host, and the pager's factory lambda returns
     * these same instances for positions 0 and 1.
     */
    private val pages = arrayListOf<BaseFragment<*, *>>(followFragment, recommendFragment)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    }

    override fun isNeededEventBus() = false

    @SuppressLint("ResourceAsColor")
    override fun initData() {
        binding.apply {


            if (MainThemeManager.getSharedInstance().hasDynamicTheme()) {
                MainThemeManager.getSharedInstance().postColorNormal
                MainThemeManager.getSharedInstance().postColorSelect
                MainThemeManager.getSharedInstance().postIndicatorColorSelect
            } else {
                MainThemeManager.getSharedInstance()
                    .defaultThemeAdapter.postColorNormal
                MainThemeManager.getSharedInstance()
                    .defaultThemeAdapter.postColorSelect
                MainThemeManager.getSharedInstance()
                    .defaultThemeAdapter.postIndicatorColorSelect
            }

            val size = pages.size
            // With two pages a limit of 2 keeps both pages alive, so switching tabs does not
            // rebuild the other one.
            momentPager.offscreenPageLimit = size
            // The third argument is the literal 2, which equals pages.size, while
            // RoomOfficialActivityFragment passes its list size here; keep this value in step with
            // pages if a page is added.
            momentPager.adapter = ChildVp2Adapter(
                childFragmentManager,
                lifecycle,
                2
            ) { pages[it] }
            momentPager.registerOnPageChangeCallback(pageChangeCallback)

            // Registered before attach, so the selections made by the mediator and by selectTab
            // below reach onTabSelected and onTabUnselected.
            tabLayout.addOnTabSelectedListener(this@MomentFragment)

            var selectedTab: TabLayout.Tab? = null
            // attach() runs this callback once per pager position before it returns, which is why
            // selectedTab is already set when selectTab runs below.
            TabLayoutMediator(tabLayout, momentPager) { tab, position ->
                val textView = TextView(requireContext()).apply {

                    text = getString(tabTitles[position])
                    textSize = 20f
                    maxLines = 1
                    gravity = Gravity.CENTER
                    // Starts in the unselected colour that onTabUnselected also uses;
                    // onTabSelected switches it to #7A4900 and bold.
                    setTextColor(Color.parseColor("#997C50"))
                    setPadding(dp(6), dp(8), dp(6), dp(8))
                }

                tab.customView = textView

                if (position == defaultTabIndex) {
                    selectedTab = tab
                }
            }.attach()


            // Selecting the index 1 tab restyles it through onTabSelected and unstyles any
            // previously selected tab; setCurrentItem then puts the pager on the same index.
            tabLayout.selectTab(selectedTab)

            momentPager.setCurrentItem(defaultTabIndex)

            // 点击发布按钮
            binding.publishButton.onClick {
                ARouter.getInstance().build(
                    MomentConstants.AROUTER_PATH_POST_MANA
                ).navigation()
            }

            (viewModel as? MomentViewModel)?.apply {
                // 读取本地缓存，如果已有通知缓存，立即显示提示
                val notificationSize = KvStore.mmkv.decodeBool("cache_moment_notification", false)
                notificationLiveData.postValue(notificationSize)

                // Any emission, whatever its value, sends the pager back to index 0, the following
                // page.
                listRefreshLiveData.observe(this@MomentFragment) {
                    momentPager.currentItem = 0
                }
            }
        }
    }

    /**
     * Only tabs whose customView is a TextView are restyled; a null tab or another view type is
     * skipped by the safe casts.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val textView = customView as? TextView
        textView?.isSelected = true
        textView?.setTextColor(Color.parseColor("#7A4900"))
        textView?.setTypeface(null, Typeface.BOLD)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val textView = customView as? TextView

        textView?.isSelected = false

        textView?.setTextColor(Color.parseColor("#997C50"))
        textView?.setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Runs after super.onDestroy and removes the adapter, tab listener and page callback that
     * initData installed; any exception raised during this cleanup is caught and discarded.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.apply {
                momentPager.adapter = null
                tabLayout.removeOnTabSelectedListener(this@MomentFragment)
                momentPager.unregisterOnPageChangeCallback(pageChangeCallback)
            }
        } catch (e: Exception) {
        }
    }
}
