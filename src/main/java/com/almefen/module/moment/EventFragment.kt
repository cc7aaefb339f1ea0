/*
 * Hosts two pages in a ViewPager2 under a magic-indicator tab bar: explore at index 0 and moments
 * at index 1. Every image and color comes from MainThemeManager, either from its dynamic theme or
 * from its default adapter. initViewObservable sets things up in order: backgrounds, the color
 * fields, the indicator, the pager and then the notification observer. The last notification state
 * is kept in hasRedNotification, so a main-thread EventBus theme refresh can pick the right bell
 * icon again. onDestroy detaches the page callback and the adapter.
 */
package com.almefen.module.moment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.elseThen
import com.pelbemex.base.exts.isThen
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setupMagicIndicator
import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.almefen.module.moment.databinding.FragmentEventsRootBinding
import app.eventbus.EventType
import app.adapters.loadImage
import app.adapters.setLayoutBackground
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter as AppServices

/**
 * Event tab host fragment providing title and ViewPager2 for Explore and Moment pages.
 */
class EventFragment : BaseFragmentKt<FragmentEventsRootBinding, MomentViewModel>(FragmentEventsRootBinding::inflate) {
    /**
     * Updated from notificationLiveData, and read again when the theme refreshes so the red bell
     * is not lost.
     */
    internal var hasRedNotification = false
    internal var postColorNormal: Int = 0
    internal var postColorSelect: Int = 0

    private val tabTitles = intArrayOf(
        R.string.str_app_group_setting_room_card_source_event,
        R.string.str_app_tab_moment
    )

    /**
     * The order must match tabTitles, because the adapter and the indicator both work by index.
     */
    internal val fragments = arrayListOf<BaseFragment<*, *>>(GroupExploreFragment(), MomentFragment())
    /**
     * The indicator factory lambda reads this field, so it has to be filled before
     * setupMagicIndicator runs and before the navigator is refreshed.
     */
    internal var postIndicatorColors: IntArray = intArrayOf()
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            try {
                // The notification button shows only on the moments page at index 1. Any exception
                // from binding access is printed rather than thrown.
                binding.ivNotification.visibility = if (position == 1) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initViewObservable() {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // On every resume, the host activity's class is passed to the mine provider;
                // nothing happens if the fragment is detached or the provider is null.
                activity?.let { act ->
                    AppServices.mineProvider?.showRechargeDefault(act::class)
                }
            }
        })

        binding.ivNotification.onClick {
            ARouter.getInstance().build("/module_moment/MomentNotificationActivity").navigation(it.context)
        }

        val theme = MainThemeManager.getSharedInstance()
        val hasDynamicTheme = theme.hasDynamicTheme()
        // The dynamic branch also needs a top background drawable; without one, the fixed
        // placeholders and the default adapter's background are used.
        if (hasDynamicTheme && theme.topBackgroundDrawable != null) {
            val mainBackgroundDrawable = theme.homeReCommendBackgroundDrawable
            binding.clRoot.setLayoutBackground(mainBackgroundDrawable)
            val topBackgroundDrawable = theme.topBackgroundDrawable
            binding.fgPostShadowIv.loadImage(topBackgroundDrawable, false)
            binding.ivNotification.setImageDrawable(theme.topNotificationDrawable)
        } else {
            binding.fgPostShadowIv.showPlaceholder(R.drawable.bg_main_top)
            binding.ivNotification.showPlaceholder(R.drawable.ic_moment_notification_none)
            binding.clRoot.background = theme.defaultThemeAdapter.homeReCommendBackgroundDrawable
        }

        // Must run before setupMagicIndicator, or the indicator is created with an empty color
        // array.
        updatePostColors()

        binding.fgMomentIndicator.setupMagicIndicator(
            tabTitles.toList(),
            { index: Int -> binding.fgMomentVp2.currentItem = index },
            { context: Context -> LinePagerIndicator(context).apply { setColors(*postIndicatorColors.toTypedArray()) } },
            false
        )

        binding.fgMomentVp2.apply {
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
            offscreenPageLimit = fragments.size
            adapter = ChildVp2Adapter(childFragmentManager, lifecycle, 2) { fragments[it] }
            registerOnPageChangeCallback(pageChangeCallback)
        }
        // Keeps the tab bar and the pager in step in both directions, alongside the click lambda
        // passed above.
        ViewPagerIndicatorHelper.bindIndicator(binding.fgMomentIndicator, binding.fgMomentVp2)
        binding.fgMomentVp2.currentItem = 0

        (viewModel as MomentViewModel).notificationLiveData.observe(this) {
            hasRedNotification = it
            val drawable = hasRedNotification.isThen {
                MainThemeManager.getSharedInstance().topNotificationRedDrawable
            }.elseThen {
                MainThemeManager.getSharedInstance().topNotificationDrawable
            }
            binding.ivNotification.setImageDrawable(drawable)
        }
        (viewModel as MomentViewModel).getCacheNotification()
    }

    /**
     * Fills the normal, selected and indicator colors, each from the dynamic theme when one is
     * active and from the default adapter otherwise.
     */
    private fun updatePostColors() {
        val theme = MainThemeManager.getSharedInstance()
        val hasDynamicTheme = theme.hasDynamicTheme()
        postColorNormal = hasDynamicTheme.isThen {
            theme.postColorNormal
        }.elseThen {
            theme.defaultThemeAdapter.postColorNormal
        }
        postColorSelect = hasDynamicTheme.isThen {
            theme.postColorSelect
        }.elseThen {
            theme.defaultThemeAdapter.postColorSelect
        }
        postIndicatorColors = hasDynamicTheme.isThen {
            theme.postIndicatorColorSelect
        }.elseThen {
            theme.defaultThemeAdapter.postIndicatorColorSelect
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exceptions are swallowed here, for example when the binding can no longer be reached by
        // the time onDestroy runs.
        try {
            binding.fgMomentVp2.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.fgMomentVp2.adapter = null
        } catch (_: Exception) {
        }
    }

    /**
     * Registers the fragment with EventBus so that onScopeEvent is delivered.
     */
    override fun isNeededEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScopeEvent(scopeEvent: EventType) {
        when (scopeEvent) {
            (EventType.APP_MAIN_THEME_REFRESH) -> {
                val theme = MainThemeManager.getSharedInstance()
                // Only a dynamic theme is reapplied here, and unlike the initial setup this check
                // does not require a top background drawable.
                if (theme.hasDynamicTheme()) {
                    val mainBackgroundDrawable = theme.homeReCommendBackgroundDrawable
                    binding.clRoot.setLayoutBackground(mainBackgroundDrawable)
                    val topBackgroundDrawable = theme.topBackgroundDrawable
                    binding.fgPostShadowIv.loadImage(topBackgroundDrawable, false)
                    val drawable = hasRedNotification.isThen {
                        MainThemeManager.getSharedInstance().topNotificationRedDrawable
                    }.elseThen {
                        MainThemeManager.getSharedInstance().topNotificationDrawable
                    }
                    binding.ivNotification.setImageDrawable(drawable)

                    updatePostColors()
                    // Rebuilds the navigator so the indicator factory reads the
                    // postIndicatorColors just updated.
                    binding.fgMomentIndicator.navigator.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }
}
