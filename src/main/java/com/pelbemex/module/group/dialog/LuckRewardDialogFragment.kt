/*
 * Shows a bottom sheet for lucky rewards: a ViewPager2 of child pages with a two-title TabLayout,
 * a rule button, a record button and a countdown text. initView sizes views from the screen width,
 * builds the pager from the lazy fragments list, attaches the tabs and then jumps to page 1. The
 * page-change callback records the current page, which onDialogStart and onDialogDismiss use to
 * start and stop its marquee, and it publishes the scroll state to scrollState. The ticker calls
 * updateCountdown every second on the shared main handler until onDestroy removes it, and
 * updateCountdown formats the seconds left until endTime.
 */
package com.pelbemex.module.group.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.lastDigit
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.tensDigit
import com.pelbemex.base.exts.toDurationParts
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.StyleRes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference
import analytics.AnalyticsReporter

class LuckRewardDialogFragment : BaseDialogFragment(), TabLayout.OnTabSelectedListener, BaseDialogFragment.DialogStateListener {
    private var currentFragment: Fragment? = null
    /**
     * updateCountdown compares this with System.currentTimeMillis() / 1000, so it is read as
     * seconds since the epoch.
     */
    var endTime: Long = 0
    /**
     * These lazy lookups cache their first result, null included, so they must first be read only
     * after the fragment's view exists.
     */
    private val viewPager by lazy { view?.findViewById<ViewPager2>(GroupViewIds.lucky_reward_vp) }
    private val tabLayout by lazy { view?.findViewById<TabLayout>(GroupViewIds.lucky_reward_tab) }
    /**
     * The reference is weak, so it does not by itself keep the TextView alive; once the view is
     * collected, updateCountdown writes nothing.
     */
    private var countdownTextRef: WeakReference<TextView>? = null

    override fun getHeightParam(): Int {
            // The design height of 633 is scaled by the screen width over 375: at 1080 px wide,
            // 633 * 2.88 = 1823.04, which gives 1823 px.
            return (dialogHeightDp * (ScreenUtils.getScreenWidth() * 1f / 375f)).toInt()
        }
    override fun getWidthParam(): Int {
            // -1 is MATCH_PARENT, so the dialog takes the full width.
            return -1
        }
    override fun getWindowAnimations(): Int {
            return StyleRes.lucky_reward
        }

    override fun getGravity(): Int {
            return Gravity.BOTTOM
        }
    private val countdownText by lazy { view?.findViewById<TextView>(GroupViewIds.lucky_reward_countdown) }
    /**
     * This is the same width-over-375 factor the height uses, applied here to margins and tab
     * text; it is 2.88 at 1080 px.
     */
    private val density by lazy { ScreenUtils.getScreenWidth() / 375f }
    /**
     * Holds the latest ViewPager2 scroll state, written by pageChangeCallback; it starts at 0, the
     * idle state.
     */
    val scrollState = MutableLiveData(0)
    val callbackHelper = MultiStateObserver(this, 2)

    @Suppress("UNCHECKED_CAST")
    val fragments = lazy {
        LuckRewardLazyProvider(this, 3).invoke() as List<Fragment>
    }
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            scrollState.value = state
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Kept so that the marquee calls and onDestroy act on the page that is selected.
            currentFragment = fragments.value[position]
            val rootView = fragments.value[position].view
            val vp = viewPager
            // The page's view can still be null if its fragment has not created it yet, and then
            // nothing is queued.
            if (rootView != null && vp != null) {
                // Posting runs the measurement after the current UI-thread work instead of inside
                // the callback.
                rootView.post(MeasureHeightRunnable(rootView, vp, 0))
            }
        }
    }

    val tickInterval: Long = 1000L
    /**
     * Reposts itself after each run, so once posted it repeats every tickInterval ms until
     * onDestroy calls removeCallbacks.
     */
    val ticker: Runnable = object : Runnable {
        override fun run() {
            updateCountdown()
            ToastHelper.mainHandler.postDelayed(this, tickInterval)
        }
    }

    override fun onDialogStart() {
        (currentFragment as? MarqueeController)?.startMarquee()
    }

    override fun onDialogDismiss() {
        (currentFragment as? MarqueeController)?.stopMarquee()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(LayoutIds.luck_reward_dialog_fragment, container, false)
    }

    override fun initView(rootView: View) {
        rootView.findViewById<ImageView>(GroupViewIds.lucky_recorder_iv)?.onClick1000 {
            LuckRewardRecorderDialog().show(childFragmentManager, "LuckRewardRecorderDialog")
        }
        // Margins and width are multiples of density: at 1080 px, 64 gives 184, 115 gives 331 and
        // 288 gives 829.
        rootView.findViewById<ImageView>(GroupViewIds.lucky_rule_iv)?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = (density * 64).toInt()
        }?.onClick1000 {
            // The rule URL comes from dynamicUrlCache and is put as null when the cache is absent.
            LuckRuleDialogFragment().apply { arguments = android.os.Bundle().apply { putString("page_key_url", com.pelbemex.base.utils.link.LinkManager.getInstance().dynamicUrlCache?.lucky_gift_rule) } }.show(childFragmentManager, "LuckRuleDialog")
        }
        tabLayout?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = (density * 115).toInt()
            (layoutParams as? ConstraintLayout.LayoutParams)?.width = (density * 288).toInt()
        }
        val pager = viewPager
        if (pager != null) {
            // Position n maps to fragments.value[n]; the list is built once by the lazy provider,
            // so the adapter always gets the same instances.
            pager.adapter = ChildVp2Adapter(childFragmentManager, lifecycle, fragments.value.size) { position ->
                fragments.value[position]
            }
            pager.registerOnPageChangeCallback(pageChangeCallback)
            // With a limit of 2, pages up to two positions away from the current one stay created.
            pager.offscreenPageLimit = 2
            val tabTitles = arrayListOf(
                getString(GroupStrings.lucky_moments),
                getString(GroupStrings.rewards),
            )
            tabLayout?.apply {
                // The listener is added before attach, so the selection made below runs
                // onTabSelected and styles that tab.
                addOnTabSelectedListener(this@LuckRewardDialogFragment)
                var selectedTab: TabLayout.Tab? = null
                // For each tab the mediator builds a bold, centered TextView titled by its
                // position, and it remembers the tab matching pager.currentItem at that moment.
                TabLayoutMediator(this, pager) { tab, position ->
                    tab.customView = TextView(tab.view.context).apply {
                        gravity = Gravity.CENTER
                        typeface = Typeface.DEFAULT_BOLD
                        text = tabTitles[position]
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f * density)
                    }
                    if (position == pager.currentItem) {
                        selectedTab = tab
                    }
                }.attach()
                // selectTab also accepts null, which happens when no tab matched the current item.
                selectTab(selectedTab)
            }
            // Jumps to page 1 without animation after the tabs are attached; the attached mediator
            // moves the tab selection along with the page.
            viewPager?.setCurrentItem(1, false)
        }
        countdownText?.setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)
        countdownTextRef = WeakReference<TextView>(countdownText)
        AnalyticsReporter.reportEvent("lucky_reward_dialog_show")
    }

    fun updateCountdown() {
        // The seconds left are endTime minus the current time in whole seconds, truncated to Int.
        val countdownSec: Int = (endTime - System.currentTimeMillis() / 1000).toInt()
        val countDownTime = countdownSec.toDurationParts()
        // Days show as two digits plus "d " unless the tens digit is "0"; then they show one digit
        // plus "d ", or a single space when both digits are "0". Hours, minutes and seconds always
        // use two digits, so the digits 0,3 / 0,5 / 4,2 / 0,7 give "3d 05:42:07".
        val timeText = (countDownTime.days.let {
            val dayText = StringBuilder()
            if (it.tensDigit() == "0") {
                if (it.lastDigit() == "0") {
                    dayText.append(" ")
                } else {
                    dayText.append(it.lastDigit()).append("d ")
                }
            } else {
                dayText.append(it.tensDigit()).append(it.lastDigit()).append("d ")
            }
            dayText
        }).append(countDownTime.hours.let {
            StringBuilder().append(it.tensDigit()).append(it.lastDigit()).append(':')
        }).append(countDownTime.minutes.let {
            StringBuilder().append(it.tensDigit()).append(it.lastDigit()).append(':')
        }).append(countDownTime.seconds.let {
            StringBuilder().append(it.tensDigit()).append(it.lastDigit())
        }).toString()
        try {
            val builder = StringBuilder(resources.getString(GroupStrings.countdown))
            // The white span starts after the countdown label, so only the time text is recolored;
            // with a 10-character label it covers index 10 to the end.
            val startSpan = builder.length

            builder.append(timeText)
            val endSpan = builder.length
            val spanTxt = SpannableString(builder)
            spanTxt.setSpan(
                ForegroundColorSpan(getColorRes(ColorRes2.white)),
                startSpan,
                endSpan,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Nothing is written once the text view is gone; any exception, such as reading
            // resources while detached, is swallowed.
            countdownTextRef?.get()?.text = spanTxt
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayout?.removeOnTabSelectedListener(this)
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        // Stops the repeating ticker so it no longer calls updateCountdown after destruction.
        ToastHelper.mainHandler.removeCallbacks(ticker)
        currentFragment = null
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Tabs are styled only through their custom TextView, and tabs without one are left unchanged.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? TextView)?.apply {
            setTextColor(Color.parseColor("#F5ECBC"))
            background = AppCompatResources.getDrawable(context, GroupDrawables.icon_lucky_tab_unselected)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? TextView)?.apply {
            setTextColor(Color.parseColor("#FFF455"))
            background = AppCompatResources.getDrawable(context, GroupDrawables.icon_lucky_tab_selected)
        }
    }

    companion object {
        const val rewardTag = "reward"
        const val momentTag = "moment"
        /**
         * The height in units of a 375-wide design, used by getHeightParam.
         */
        const val dialogHeightDp = 633
        /**
         * The design width behind scale, which the recorder dialog uses for its height and item
         * spacing.
         */
        const val designWidth = 428
        /** Height of the dialog's top area in design units; the pages start their content below it. */
        const val topAreaHeight = 180

        /**
         * Computed on first read and then kept in the companion, so later screen-width changes do
         * not update it.
         */
        private val scaleLazy = lazy {
            ScreenUtils.getScreenWidth() / designWidth.toFloat()
        }
        val scale: Float
            get() = scaleLazy.value

    }
}
