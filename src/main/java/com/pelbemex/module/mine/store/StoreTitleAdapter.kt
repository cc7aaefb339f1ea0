/*
 * Supplies a MagicIndicator CommonNavigator with one title view per entry of the store activity's
 * tabTitleIds, plus a single line indicator. Each title view is built with fixed colors and a 16f
 * size. Its clicks are throttled to one per 1000 ms and routed to StoreTabSwitcher with that
 * view's index, with errors sent to ErrorLogger. Its touch area is widened inside the navigator's
 * title container.
 */
package com.pelbemex.module.mine.store

import android.content.Context
import android.graphics.Typeface
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TouchAreaExpander
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreBinding
import app.pelnovel.DimensionValues
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.jakewharton.rxbinding4.view.clicks

/**
 * 标题适配器
 */
class StoreTitleAdapter(
    val storeActivity: PelbemexStoreActivity,
    val commonNavigator: CommonNavigator,
    val binding: ActivityPelbemexStoreBinding,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return storeActivity.tabTitleIds.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.lineWidth = ContextUtils.getDimenPixelSize(DimenRes.dp12).toFloat()
        indicator.roundRadius = ContextUtils.getDimenPixelSize(DimenRes.dp2).toFloat()
        // MODE_EXACTLY makes the indicator draw at lineWidth, here dp12 in pixels, rather than
        // spanning the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = ContextUtils.getDimenPixelSize(DimenRes.dp4).toFloat()
        indicator.setColors(ContextUtils.getColorRes(ColorRes.c_B98FFD))
        return indicator
    }

    /**
     * The index must lie within tabTitleIds, since getCount sizes the navigator from that list.
     * The view is built with the activity's hostContext rather than the supplied context.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = DoubleSizePagerTitleView(
            storeActivity.hostContext,
            storeActivity.tabTitleIds[index],
            sColor = ColorRes.c_FF1E1E1E,
            unSColor = ColorRes.c_FF666666,
            selectedSize = 16f,
            unSelectedSize = 16f,
        )
        // The selected and unselected sizes are both 16f with a NORMAL typeface, so the selected
        // tab differs only by color.
        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // 点击节流 1000ms 后切换到对应的 tab
        androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(
            TimerUtils,
            1000,
            titleView.clicks()
        ).subscribe(StoreTabSwitcher<Unit>(binding, index), ErrorLogger<Throwable>())
        // 扩大标题的点击区域
        TouchAreaExpander(
            commonNavigator.titleContainer,
            titleView,
            DimensionValues.horizontal(),
            DimensionValues.horizontal(),
            DimensionValues.vertical(),
            DimensionValues.vertical()
        ).expandTouchArea()
        return titleView
    }
}
