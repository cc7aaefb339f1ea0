package com.pelbemex.base.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * A clip title whose text is drawn bold while its tab is selected, once [setTextBold] has turned
 * that on; deselecting draws it regular again.
 */
class BoldOnSelectClipPagerTitleView(context: Context) : ClipPagerTitleView(context) {

    private var boldOnSelect = false

    fun setTextBold(bold: Boolean) {
        boldOnSelect = bold
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        if (boldOnSelect) {
            paint.isFakeBoldText = true
            invalidate()
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        paint.isFakeBoldText = false
        invalidate()
    }
}
