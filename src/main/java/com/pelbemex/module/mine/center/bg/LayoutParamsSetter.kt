package com.pelbemex.module.mine.center.bg

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * Gives RelativeLayout params a square size and a start margin.
 */
object LayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {

    /**
     * Width and height both come from itemSize, so each item is square.
     */
    override fun invoke(p: RelativeLayout.LayoutParams) {

        p.apply {
            //高
            height = DimensionValues.itemSize()
            //宽
            width = DimensionValues.itemSize()
            //间距
            setMarginStart(DimensionValues.itemMargin())
        }
    }

}
