package com.pelbemex.cn.sku.details

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * Sets both width and height from DimensionValues.size() and the start margin from
 * DimensionValues.marginStart() on the given RelativeLayout params.
 */
internal object SizeLayoutParamsAction : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(p1: RelativeLayout.LayoutParams) {
        p1.run {
            height = DimensionValues.size()
            width = DimensionValues.size()
            setMarginStart(DimensionValues.marginStart())
        }
    }
}
