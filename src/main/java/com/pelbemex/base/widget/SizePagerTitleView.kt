/*
 * Tab title for a pager indicator that takes its text from a string resource, adds a space on each
 * side and draws it bold. The init block applies colors, text, typeface and horizontal padding
 * once. After that, the indicator's selection callbacks switch both the color and the text size
 * between the selected and unselected values.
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
import com.pelbemex.base.exts.getStringRes
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@SuppressLint("SetTextI18n")
class SizePagerTitleView(
        val stringId: Int,
        val mUserContext: Context,
        var selectedSize: Float = 24f,
        var unSelectedSize: Float = 18f,
        var padding:Int=getDimenPixelSize(DimenRes2.dp10)
) : ColorTransitionPagerTitleView(mUserContext) {

    init {
       setNormalColor(getColorRes(ColorRes2.c_n80FFFFFF))
       setSelectedColor(getColorRes(ColorRes2.c_n100FFFFFF))
       setText(" " + getStringRes(stringId) + " ")
       setTypeface(Typeface.DEFAULT_BOLD)
       setPadding(padding, 0, padding, 0)
    }

    @SuppressLint("NewApi")
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // A fraction of 1 gives the end color of the blend, so this sets the normal color
        // outright, not a mix.
        setTextColor(ArgbEvaluatorHolder.eval(1f, mSelectedColor, mNormalColor))
        textSize=unSelectedSize
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextColor(ArgbEvaluatorHolder.eval(1f, mNormalColor, mSelectedColor))
        // The plain textSize setter reads the value as scaled pixels, and a change to selectedSize
        // shows only on the next selection.
        textSize=selectedSize
    }

}
