/*
 * Shows solo and multiplayer game lists as two swipeable pages under a themed tab strip. initView
 * sets the top background image, loads the theme colors into the color fields, builds the title
 * views and line indicator from those colors, then attaches the pager adapter and binds the tab
 * strip to the pager. The color fields are shared state: the indicator factories read them, and
 * the theme-refresh handler overwrites them before notifying the navigator. Theme refresh events
 * arrive through the event bus on the main thread.
 */
package com.pelbemex.module.group.fragments

import android.graphics.Typeface
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.setupMagicIndicatorIds
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.utils.ViewPager2Helper
import com.pelbemex.base.widget.SizePagerTitleView
import com.pelbemex.module.group.DimenRes
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.FragmentGroupGameNewBinding
import analytics.AnalyticsReporter
import app.eventbus.EventType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GroupGameNewFragment : BaseFragmentKt<FragmentGroupGameNewBinding, BaseViewModel>(
    FragmentGroupGameNewBinding::inflate) {

    /**
     * Order matters: title index 0 is solo and 1 is multiplayer, matching the key mapping in the
     * pager adapter.
     */
    private val titleResIds = intArrayOf(
        StringRes.str_app_game_solo_games,
        StringRes.str_app_game_multiplayer_games
    )

    private var normalColor = 0
    private var selectedColor = 0
    /**
     * Starts empty until applyThemeColors fills it.
     */
    private var indicatorColor = intArrayOf()

    /**
     * Each page fragment is created once with this fragment, and the adapter factory returns the
     * same instance every time it is called.
     */
    private val soloFragment = GroupSoloGameFragment()
    private val multiplayerFragment = GroupMultiplayerGameFragment()

    private val fragments = arrayListOf(
        soloFragment,
        multiplayerFragment
    )

    override fun initView() {
        binding.apply {

            // The theme image is used only when a dynamic theme is active and its drawable exists;
            // otherwise the bundled placeholder is shown.
            if (MainThemeManager.instance.hasDynamicTheme() && MainThemeManager.instance.topBackgroundDrawable != null) {
                shadowImage.setImageDrawable(MainThemeManager.instance.topBackgroundDrawable)
            } else {
                shadowImage.showPlaceholder(DrawableRes.bg_main_top)
            }

            // Must run before setupMagicIndicatorIds, because the title and indicator factories read
            // normalColor, selectedColor and indicatorColor when they build their views.
            applyThemeColors()

            indicator.setupMagicIndicatorIds(
                titleResIds,
                { context, index, titleAdapter ->
                    SizePagerTitleView(titleAdapter, context, 16f, 16f).apply {
                        this.setNormalColor(normalColor)
                        this.setSelectedColor(selectedColor)
                        typeface = Typeface.DEFAULT_BOLD
                        // index is the tab position handed to the factory, so tapping title i
                        // smoothly scrolls the pager to page i.
                        onClick {
                            viewPager.setCurrentItem(index, true)
                        }
                    }
                },
                {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // Converts the IntArray to a typed array so it can be spread into the vararg
                    // setColors.
                    linePagerIndicator.setColors(*indicatorColor.toTypedArray())
                    linePagerIndicator.setRoundRadius(DimenRes.dp2.dimenPx().toFloat())
                    linePagerIndicator.setLineHeight(DimenRes.dp4.dimenPx().toFloat())
                    linePagerIndicator.setLineWidth(DimenRes.dp12.dimenPx().toFloat())
                    linePagerIndicator.setYOffset(DimenRes.dp4.dimenPx().toFloat())
                    linePagerIndicator.setXOffset(-DimenRes.dp2.dimenPx().toFloat())
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator
                },
                false
            )

            viewPager.apply {
                // Equal to the page count of 2, so once both pages are created neither is dropped
                // as offscreen.
                offscreenPageLimit = fragments.size
                adapter =
                    ChildVp2Adapter(childFragmentManager, lifecycle, 2) { key ->
                        when (key) {
                            // The analytics event fires whenever the factory is asked for key 0,
                            // not on every visit to that tab.
                            0 -> {
                                AnalyticsReporter.reportEvent("click_on_the_following_list")
                                soloFragment
                            }

                            else -> multiplayerFragment
                        }
                    }
                ViewPager2Helper.bindMagicIndicator(indicator, this)
                // Starts on the solo tab.
                setCurrentItem(0)
            }
        }
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    private fun applyThemeColors() {
        if (MainThemeManager.instance.hasDynamicTheme()) {
            normalColor = MainThemeManager.instance.gameColorNormal
            selectedColor = MainThemeManager.instance.gameColorSelect
            indicatorColor = MainThemeManager.instance.postIndicatorColorSelect
        } else {
            normalColor = MainThemeManager.instance.defaultThemeAdapter.postColorNormal
            selectedColor = MainThemeManager.instance.defaultThemeAdapter.postColorSelect
            indicatorColor = MainThemeManager.instance.defaultThemeAdapter.postIndicatorColorSelect
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Detaches the adapter so the pager no longer holds it. The empty catch ignores any
            // failure when the binding cannot be reached at this point.
            binding.viewPager.adapter = null
        } catch (e: Exception) {
        }
    }


    @Suppress("unused")
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onScopeEvent(event: EventType) {
        // Only the theme-refresh event is handled, and only when a dynamic theme is active;
        // otherwise the images and colors are left as they are.
        if (event == EventType.APP_MAIN_THEME_REFRESH) {
            if (MainThemeManager.instance.hasDynamicTheme()) {
                if (MainThemeManager.instance.topBackgroundDrawable != null) {
                    binding.shadowImage.setImageDrawable(MainThemeManager.instance.topBackgroundDrawable)
                } else {
                    binding.shadowImage.showPlaceholder(DrawableRes.bg_main_top)
                }
                applyThemeColors()
                // Colors are recomputed first, so anything the navigator rebuilds after this
                // notification reads the new values.
                binding.indicator.navigator.notifyDataSetChanged()
            }
        }
    }
}
