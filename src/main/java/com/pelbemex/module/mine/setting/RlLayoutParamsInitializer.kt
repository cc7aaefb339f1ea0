/*
 * Sets the given RelativeLayout params in place to a square of DimensionValues.size(), with
 * DimensionValues.marginStart() as the start margin.
 */
package com.pelbemex.module.mine.setting

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RlLayoutParamsInitializer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.size()
        params.width = DimensionValues.size()
        params.marginStart = DimensionValues.marginStart()
    }
}
