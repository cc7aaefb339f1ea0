/*
 * Function object that turns RelativeLayout params into a square sized by
 * DimensionValues.itemSize() on both sides, with DimensionValues.itemMarginStart() as the start
 * margin.
 */
package com.almefen.module.moment.notification

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsInitializer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        params.setMarginStart(DimensionValues.itemMarginStart())
    }
}
