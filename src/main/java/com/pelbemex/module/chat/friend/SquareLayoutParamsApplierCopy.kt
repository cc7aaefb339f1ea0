/*
 * Identical square sizing, applied in place: height and width come from DimensionValues.itemSize()
 * and the start margin from DimensionValues.itemMargin().
 */
package com.pelbemex.module.chat.friend

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object SquareLayoutParamsApplierCopy : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        params.marginStart = DimensionValues.itemMargin()
    }
}
