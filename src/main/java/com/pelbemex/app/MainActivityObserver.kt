/*
 * A LiveData Observer whose mode fixes both the expected target type and the reaction. Mode 0
 * restyles MainActivity from the theme, 2 drives a fragment's marquee, and any other mode beyond 1
 * forwards play state to GroupMusicEnterView. A target or value of the wrong type for the mode
 * throws ClassCastException.
 */
package com.pelbemex.app

import androidx.lifecycle.Observer
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.cn.databinding.ActivityMainBinding
import com.pelbemex.module.group.fragments.inner.LuckyRewardItemFragment
import com.pelbemex.module.group.fragments.inner.LuckyRewardMomentItemFragment
import com.pelbemex.module.group.widget.group.GroupMusicEnterView

class MainActivityObserver(
    val target: Any,
    val mode: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {  // theme change observer
                val activity = target as MainActivity
                val theme = MainThemeManager.getSharedInstance().bottomBackgroundDrawable
                // The bottom background is replaced only when the theme provides a drawable.
                if (theme != null) {
                    (activity.binding as ActivityMainBinding).constraintLayout.setBackground(theme)
                }
                val dynamicIcons = MainThemeManager.getSharedInstance().appTabDynamicIcons
                if (dynamicIcons != null) {
                    val value = activity.lazyRewardHelper.value
                    // The tab line is hidden and the animation shown only if there are at least as
                    // many dynamic icons as entries in lazyRewardHelper. For example, 4 icons with
                    // 4 entries shows it, while 3 icons skips it.
                    if (dynamicIcons.size >= value.size) {
                        val mainTabLine = (activity.binding as ActivityMainBinding).mainTabLineVi
                        setGone(mainTabLine)
                        try {
                            // Exceptions from starting the animation are swallowed, so a failure
                            // leaves the tab line hidden without the animation.
                            activity.showMainSvgaAnimation()
                        } catch (e: Exception) {}
                    }
                }
            }
            1 -> {  // reward items observer
                // only reads the adapter's item count
                (target as LuckyRewardItemFragment).scrollerAdapter.data.size
            }
            2 -> {  // moment items observer
                val value = value as Int
                val fragment = target as LuckyRewardMomentItemFragment
                // With an empty adapter the marquee is left untouched whatever the value.
                if (fragment.autoScrollAdapter.data.size > 0) {
                    // A value of 0 starts the marquee and shows its views (VISIBLE). Any other
                    // value stops it and hides them (GONE).
                    if (value == 0) {
                        fragment.startMarquee()
                        val marqueeViews3 = fragment.marqueeViews
                        if (marqueeViews3 != null) marqueeViews3.visibility = 0
                    } else {
                        fragment.stopMarquee()
                        val marqueeViews4 = fragment.marqueeViews
                        if (marqueeViews4 != null) marqueeViews4.visibility = 8
                    }
                }
            }
            else -> {  // else: play state change
                // The Boolean play state goes straight to the view.
                val value = value as Boolean
                (target as GroupMusicEnterView).onPlayStateChanged(value)
            }
        }
    }
}
