/*
 * Builds the user store activity's tab strip from activity.pages, with one title view per page
 * showing that page's titleResId. The indicator is a yellow LinePagerIndicator sized from
 * dimension resources. Each title view subscribes to its own clicks. A click sends a
 * SetCurrentItemConsumer that pages the activity's pager to the tapped index, and stream errors go
 * to PrintStackTraceConsumer. Each title view also gets a larger touch area inside the navigator's
 * title container.
 */
package com.pelbemex.module.mine.store_user

import android.content.Context
import android.graphics.Typeface
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TouchAreaExpander
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.databinding.ActivityUserStoreBinding
import com.jakewharton.rxbinding4.view.clicks
import app.pelnovel.DimensionValues
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class UserStoreTitleAdapter(
    val activity: UserStoreActivity,
    val navigator: CommonNavigator,
    val binding: ActivityUserStoreBinding,
) : CommonNavigatorAdapter() {

    /**
     * getTitleView reads pages with the navigator's index, so the count must come from the same
     * list.
     */
    override fun getCount(): Int = activity.pages.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).run {
            // Line width, corner radius and height each come from their own dimension resource:
            // dp12, dp2 and dp4.
            setLineWidth(getDimenPixelSize(DimenRes.dp12).toFloat())
            setRoundRadius(getDimenPixelSize(DimenRes.dp2).toFloat())
            mode = 2
            setLineHeight(getDimenPixelSize(DimenRes.dp4).toFloat())
            setColors(getColorRes(ColorRes.c_FFFFD400))
            this
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // An index past the end falls back to the first page's title, and first() throws
        // NoSuchElementException if pages is empty.
        val page = activity.pages.getOrNull(index) ?: activity.pages.first()
        // The view is built with activity.hostContext, not the context argument passed in by the
        // navigator.
        val hostContext = activity.hostContext
        val title = page.titleResId
        val selectedColor = ColorRes.c_FF1E1E1E
        val normalColor = ColorRes.c_FF666666
        return DoubleSizePagerTitleView(
            hostContext,
            title,
            selectedColor,
            normalColor,
            16f,
            16f
        ).run {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // Each title view subscribes to its own clicks through SharedHelpers.throttleFirst with TimerUtils and 1000.
            // The captured index makes a click on this title select its own pager page.
            SharedHelpers.throttleFirst(TimerUtils, 1000, clicks())
                .subscribe(SetCurrentItemConsumer(binding, index), PrintStackTraceConsumer())
            // The touch area is expanded within navigator.titleContainer.
            // DimensionValues.horizontal() is passed for two of the extents and
            // DimensionValues.vertical() for the other two.
            TouchAreaExpander(
                navigator.titleContainer,
                this,
                DimensionValues.horizontal(),
                DimensionValues.horizontal(),
                DimensionValues.vertical(),
                DimensionValues.vertical()
            ).expandTouchArea()
            // run returns this same view, so the caller gets the fully configured title.
            this
        }
    }
}
