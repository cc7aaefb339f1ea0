/*
 * Supplies the bubble store's tab strip. The tab count and titles come from the host fragment's
 * tabTitles, and the indicator is a filled WrapPagerIndicator with rounded corners. Each title
 * view subscribes to its own clicks() stream. A click sends a BubbleTabSelectConsumer that pages
 * binding.pager to that tab's index, and stream errors go to BubbleErrorConsumer.
 */
package com.pelbemex.module.mine.store_user

import android.content.Context
import android.graphics.Typeface
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.databinding.FragmentPelbemexBubbleStoreBinding
import com.jakewharton.rxbinding4.view.clicks
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

class BubbleTitleAdapter(
    val fragment: UserStoreBubbleFragment,
    val binding: FragmentPelbemexBubbleStoreBinding,
) : CommonNavigatorAdapter() {

    /**
     * getTitleView indexes tabTitles with the navigator's index, so this count must match that
     * list for the lookup to stay in range.
     */
    override fun getCount(): Int = fragment.tabTitles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return WrapPagerIndicator(context).run {
            // The corner radius comes from the dp15 dimension resource and the fill colour from a
            // colour resource; run returns the configured indicator.
            roundRadius = getDimenPixelSize(DimenRes.dp15).toFloat()
            fillColor = getColorRes(ColorRes.c_n100FFFFFF)
            this
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        with(UserStoreBubbleFragment.Companion) {
            // The view is built on the fragment's context, not the context argument;
            // requireContext throws IllegalStateException if the fragment is not attached.
            var hostContext = fragment.requireContext()
            // index runs from 0 to getCount() - 1, so this lookup is in range as long as tabTitles
            // does not change between the two calls.
            var titleId = fragment.tabTitles[index]
            val selectedColor = ColorRes.c_ffa585ff
            val normalColor = ColorRes.c_9936373D
            DoubleSizePagerTitleView(
                hostContext, titleId, selectedColor,
                normalColor, 14f, 14f
            ).run {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // A separate subscription is made for each title view, and the captured index ties
                // clicks on this title to its own page.
                SharedHelpers.throttleFirst(TimerUtils, 1000, clicks())
                    .subscribe(BubbleTabSelectConsumer(binding, index), BubbleErrorConsumer())
                this
            }
        }
}
