/*
 * Makes RelativeLayout params a square of DimensionValues.itemSize() and sets the start margin
 * from itemMarginStart(), overwriting earlier values.
 */
package com.pelbemex.module.chat.fragments

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsInitializer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        params.setMarginStart(DimensionValues.itemMarginStart())
    }
}
