/*
 * Changes the given RelativeLayout parameters in place: width and height both become itemSize, and
 * the start margin comes from DimensionValues.
 */
package com.pelbemex.module.mine.share

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        params.marginStart = DimensionValues.itemMarginStart()
    }
}
