/*
 * Same pager tab title as the resource-based one, but it shows a ready string exactly as given,
 * with no spaces added. Colors, bold type and horizontal padding are set once at construction, and
 * the selection callbacks then swap color and size.
 */
package com.pelbemex.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SizePagerTitleViewV2(
        val stringTitle: String,
        val mUserContext: Context,
        var selectedSize: Float = 24f,
        var unSelectedSize: Float = 18f,
        var padding:Int=getDimenPixelSize(DimenRes2.dp10)
) : ColorTransitionPagerTitleView(mUserContext) {

    init {
       setNormalColor(getColorRes(ColorRes2.c_n80FFFFFF))
       setSelectedColor(getColorRes(ColorRes2.c_n100FFFFFF))
       setText(stringTitle)
       setTypeface(Typeface.DEFAULT_BOLD)
       // Only left and right padding come from the padding value; top and bottom are set to zero.
       setPadding(padding, 0, padding, 0)
    }

    @SuppressLint("NewApi")
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextColor(ArgbEvaluatorHolder.eval(1f, mSelectedColor, mNormalColor))
        textSize=unSelectedSize
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // At fraction 1 the blend returns its end color, which is the selected one.
        setTextColor(ArgbEvaluatorHolder.eval(1f, mNormalColor, mSelectedColor))
        textSize=selectedSize
    }

}
