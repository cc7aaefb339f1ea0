/*
 * Shows a bottom-sheet dialog whose pages are picked by a tab strip bound to GroupShareViewModel.
 * The companion extension ties a MagicIndicator to a ViewPager2. Page fragments are chosen by
 * matching each title in shareOptionsFlow against localized strings. Swipes are forwarded to the
 * indicator, and the selected title is written into inviteLinkState. Tab taps move the pager. The
 * pager adapter and the navigator are each built at most once, on the first call that finds them
 * missing; every call refreshes the entries and the offscreen limit. The dialog's own hooks set
 * the theme, height and window placement.
 */
package com.pelbemex.module.group.dialog.invate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.basic.component.core.EntryFragmentStateAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.databinding.DialogFragmentGroupInviteBinding
import com.pelbemex.module.group.viewmodels.GroupShareViewModel
import dev.braletia.vbpd.viewBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.blankj.utilcode.util.ScreenUtils

class GroupShareDialogFragment :
    BaseUIComponentDialogFragment(LayoutIds.dialog_fragment_group_invite) {
    private val binding: DialogFragmentGroupInviteBinding by viewBinding(
        com.pelbemex.module.group.databinding.DialogFragmentGroupInviteBinding::bind
    )

    /**
     * Scoped to this dialog; a child fragment that resolves its view model through
     * requireParentFragment gets this instance only when this dialog is its parent.
     */
    private val viewModel: GroupShareViewModel by viewModels()

    companion object {
        /**
         * 初始化群组分享对话框中的选项卡列表。
         * @receiver [MagicIndicator] 用于展示标签指示器。
         * @param vm [GroupShareViewModel] 提供切换状态逻辑。
         * @param dataList 标题信息
         * @param vp [ViewPager2] 用于加载不同的分页内容。
         */
        @JvmStatic
        fun MagicIndicator.initGroupShareTabList(
            vm: GroupShareViewModel,
            dataList: List<String>,
            vp: ViewPager2
        ) {
            // Looks up the fragment that owns this indicator's view and throws if there is none.
            // It serves as the adapter host, the navigator's context source and the scope for
            // collecting tabs.
            val fragment = findFragment<Fragment>()
            val shareOptionsFlow = vm.shareOptionsFlow
            // 初始化适配器
            var adapter = vp.adapter as? EntryFragmentStateAdapter

            // The adapter and page callback are only created when the pager has no
            // EntryFragmentStateAdapter yet, so repeated calls do not stack extra callbacks.
            if (adapter == null) {
                adapter = object : EntryFragmentStateAdapter(fragment, dataList) {
                    override fun createFragment(position: Int): Fragment {
                        // Pages are picked from the flow's current list, not from dataList, by
                        // exact string match. For example, if the flow holds [share text, invite
                        // text], position 1 creates UserInviteFragment; an unknown title or a
                        // position past the list yields a blank Fragment.
                        val item = shareOptionsFlow.value.getOrNull(position)
                        return when (item) {
                            ContextUtils.getStringRes(GroupStrings.str_app_group_share) -> {
                                GroupInviteFragment.newInstance()
                            }

                            ContextUtils.getStringRes(GroupStrings.str_app_group_user_info_invite) -> {
                                UserInviteFragment.newInstance()
                            }

                            else -> {
                                null
                            }
                        } ?: Fragment()
                    }
                }
                vp.adapter = adapter

                // 注册页面变化监听器
                vp.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Forwarding scroll events lets the indicator animate in step with finger
                    // swipes.
                    override fun onPageScrollStateChanged(state: Int) {
                        this@initGroupShareTabList.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        this@initGroupShareTabList.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        // getOrNull skips the state update when the position lies beyond the
                        // flow's list.
                        val newValue = shareOptionsFlow.value.getOrNull(position)
                        if (newValue != null) {
                            vm.inviteLinkState.update { newValue }
                        }
                        this@initGroupShareTabList.onPageSelected(position)
                    }
                })
            }

            // 更新预加载缓存 PagerOffScreenLimits
            if (dataList.isNotEmpty()) {
                // Keeps every page alive, so 3 titles give a limit of 3. An empty list falls back
                // to the default, because ViewPager2 rejects a limit of 0.
                vp.offscreenPageLimit = dataList.size
            } else {
                vp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }

            // 更新适配器数据
            if (adapter is EntryFragmentStateAdapter) {
                // Runs on every call, so new titles reach an adapter that was created earlier.
                adapter.updateEntries(dataList)
            }
            // 初始化 MagicIndicator 导航器
            if (navigator == null) {
                // 上次选中的下标，与导航适配器共享
                val mLastSelectedIndex = Ref.IntRef()
                // -1 marks that no tab has been tapped yet. The IntRef lets GroupShareTabAdapter
                // see each write made in onPageSelected below.
                mLastSelectedIndex.element = -1
                val commonNavigator = object : CommonNavigator(fragment.context) {
                    override fun onPageSelected(index: Int) {
                        super.onPageSelected(index)
                        // A tab tap drives the pager; the pager's callback then updates
                        // inviteLinkState.
                        vp.setCurrentItem(index)
                        mLastSelectedIndex.element = index
                    }
                }
                val commonNavigatorAdapter = GroupShareTabAdapter(
                    commonNavigator,
                    shareOptionsFlow,
                    mLastSelectedIndex,
                    vm
                )
                // Adjust mode spreads the tabs across the strip's width instead of letting them
                // scroll.
                commonNavigator.isAdjustMode = true
                commonNavigator.adapter = commonNavigatorAdapter
                navigator = commonNavigator
                // Uses the fragment's lifecycle rather than its view's, so collection keeps
                // running until the fragment itself is destroyed. It is launched once per
                // navigator.
                fragment.lifecycleScope.launch {
                    GroupShareTabsCoroutine.collectTabs(
                        fragment = fragment,
                        viewModel = vm,
                        tabsFlow = shareOptionsFlow,
                        adapter = commonNavigatorAdapter,
                        viewPager = vp
                    )
                }
            }
        }

    }

    override fun initView() {

        // Exposes the view model to layout expressions; the lifecycle owner lets bound observable
        // fields refresh.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Fixes the sheet at three quarters of the screen, e.g. a 2400 px screen gives 1800 px,
        // truncated to Int.
        binding.root.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.75f).toInt()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the theme is not applied.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleRes.BottomSheetTransparentDialogTheme
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window exists, and pins it to the bottom with
        // a transparent background.
        setWindowLayout(
            this,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM,
            ColorDrawable(Color.TRANSPARENT),
            0,
            32
        )
    }
}
