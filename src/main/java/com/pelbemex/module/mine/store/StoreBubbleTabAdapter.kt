/*
 * Supplies the bubble store's tab strip to a MagicIndicator CommonNavigator. It creates one title
 * per entry in the fragment's tabTitleIds and puts a rounded WrapPagerIndicator behind the
 * selected title. Each title gets a click stream that hands that tab's index, together with the
 * fragment binding, to StorePagerSelector. Clicks are throttled, so repeated taps within one
 * second count as one.
 */
package com.pelbemex.module.mine.store

import android.content.Context
import android.graphics.Typeface
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentPelbemexBubbleStoreBinding
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

/**
 * 商店气泡的tab
 */
class StoreBubbleTabAdapter(
    private val fragment: PelbemexStoreBubbleFragment, private val binding: FragmentPelbemexBubbleStoreBinding
) :
    CommonNavigatorAdapter() {
    /**
     * The count comes from tabTitleIds, so the index passed to getTitleView always falls inside
     * that list.
     */
    override fun getCount(): Int {
        return fragment.tabTitleIds.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = WrapPagerIndicator(context)
        // The radius is a dimension resource in pixels, converted to Float for the indicator.
        indicator.roundRadius = getDimenPixelSize(R.dimen.dp15).toFloat()
        indicator.fillColor = getColorRes(R.color.c_n100FFFFFF)
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = DoubleSizePagerTitleView(
            fragment.requireContext(),
            fragment.tabTitleIds[index],
            R.color.c_ffa585ff,
            R.color.c_9936373D,
            14f,
            14f
        )
        // The typeface is set to the normal style after construction.
        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // throttleFirst lets the first click through and drops further clicks for 1000 ms. Each
        // title captures its own index for StorePagerSelector, and errors go to ThrowableLogger.
        titleView.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(StorePagerSelector(binding, index), ThrowableLogger())
        return titleView
    }
}
