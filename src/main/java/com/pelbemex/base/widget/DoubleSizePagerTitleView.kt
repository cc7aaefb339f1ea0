/*
 * Pager tab title that, besides the library's color fade between normalColor and selectedColor,
 * changes its size and boldness with selection: selectedSize with fake bold when selected,
 * unSelectedSize without it when deselected. Colors, title text and padding are resolved from
 * resource ids once in init.
 */
package com.pelbemex.base.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.pelbemex.base.R
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.getStringRes
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Title of viewPager with different cases can change size to indicate selected or not
 */
class DoubleSizePagerTitleView(
    context: Context,
    @StringRes val titleResId: Int,
    @ColorRes val sColor: Int = R.color.c_FF1E1E1E,
    @ColorRes val unSColor: Int = R.color.c_FF666666,
    private val selectedSize: Float = 16f,
    private val unSelectedSize: Float = 15f,
    var padding: Int = R.dimen.dp10.dimenPx
) : ColorTransitionPagerTitleView(context) {

    init {

        normalColor = unSColor.getColorRes()

        selectedColor = sColor.getColorRes()

        text = titleResId.getStringRes()

        // The title starts at selectedSize and not bold until the first onSelected or onDeselected
        // call sets its real state.
        textSize = selectedSize

        // Only horizontal padding is set; the default value is resolved from a dimen resource at
        // construction.
        setPadding(padding, 0, padding, 0)
    }

    @SuppressLint("NewApi")
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)

        paint.isFakeBoldText = true

        // The textSize setter reads values as sp.
        textSize = selectedSize

    }

    @SuppressLint("NewApi")
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)

        paint.isFakeBoldText = false

        textSize = unSelectedSize

    }

}
