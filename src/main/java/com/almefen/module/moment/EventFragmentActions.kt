/*
 * Callback for EventFragment whose behaviour is chosen by kind. Kind 0 builds a LinePagerIndicator
 * from the fragment's colours and dimension resources. Kind 1 maps a tab position to one of the
 * fragment's two page fragments. Any other kind records the red-dot flag on the fragment and swaps
 * the notification icon, using the fragment's binding as a FragmentEventsRootBinding. Kinds 0 and
 * 1 return the built object, and other kinds return Unit.
 */
package com.almefen.module.moment

import analytics.AnalyticsReporter
import android.content.Context
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.theme.MainThemeManager
import com.almefen.module.moment.databinding.FragmentEventsRootBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

internal class EventFragmentActions(
    /** kind: 0 = indicator, 1 = page for position, otherwise notification icon state */
    private val fragment: EventFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The argument must be a Context or the cast throws, but the indicator itself is
                // built from the fragment's own context.
                val context = p1 as Context
                val indicator = LinePagerIndicator(fragment.getContext())
                // The colour list is spread into the vararg setter, so each listed colour is
                // passed in order.
                indicator.setColors(*fragment.postIndicatorColors.toTypedArray())
                // Each dimension resource is read in pixels and converted to float; the x offset
                // is negated, so it shifts by the dp2 size in the opposite direction.
                indicator.setRoundRadius(ContextUtils.getDimenPixelSize(MomentDimens.dp2).toFloat())
                indicator.setLineHeight(ContextUtils.getDimenPixelSize(MomentDimens.dp4).toFloat())
                indicator.setLineWidth(ContextUtils.getDimenPixelSize(MomentDimens.dp12).toFloat())
                indicator.setYOffset(ContextUtils.getDimenPixelSize(MomentDimens.dp4).toFloat())
                indicator.setXOffset(-ContextUtils.getDimenPixelSize(MomentDimens.dp2).toFloat())
                indicator.setMode(2)
                indicator
            }

            1 -> {
                val index = p1 as Int
                // Position 0 reports the analytics event every time that page is requested, not
                // only the first time.
                if (index == 0) {
                    AnalyticsReporter.reportEvent("click_on_the_following_list")
                }
                // Any index other than 0 maps to fragments[1], so a position of 2 or -1 also
                // returns the second page.
                if (index == 0) {
                    fragment.fragments[0]
                } else {
                    fragment.fragments[1]
                }
            }

            else -> {
                val hasNotification = p1 as Boolean
                // The flag is stored on the fragment before the icon changes, so it is updated in
                // both theme branches.
                fragment.hasRedNotification = hasNotification
                // With a dynamic theme, the icon comes from the theme's drawables; otherwise a
                // static drawable resource is shown through showPlaceholder.
                if (MainThemeManager.getSharedInstance().hasDynamicTheme()) {
                    val drawable = if (hasNotification) MainThemeManager.getSharedInstance().topNotificationRedDrawable else
                        MainThemeManager.getSharedInstance().topNotificationDrawable
                    (fragment.binding as FragmentEventsRootBinding).ivNotification.setImageDrawable(
                        drawable
                    )
                } else {
                    val iconRes = if (hasNotification) MomentDrawableRes.ic_moment_notification else
                        MomentDrawableRes.ic_moment_notification_none
                    val binding = fragment.binding as FragmentEventsRootBinding
                    ImageLoadUtils.showPlaceholder(binding.ivNotification, iconRes)
                }
                Unit
            }
        }
    }
}
