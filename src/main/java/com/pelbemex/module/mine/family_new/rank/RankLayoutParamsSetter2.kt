/*
 * Sets the passed RelativeLayout.LayoutParams in place, making width and height both
 * DimensionValues.size() and the start margin DimensionValues.marginStart().
 */
package com.pelbemex.module.mine.family_new.rank

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RankLayoutParamsSetter2 : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(lp: RelativeLayout.LayoutParams) {
        // width & height
        lp.height = DimensionValues.size()
        lp.width  = DimensionValues.size()
        // margin start
        lp.setMarginStart(DimensionValues.marginStart())          // RelativeLayout.LayoutParams 继承自 MarginLayoutParams
    }
}
