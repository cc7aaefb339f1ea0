/*
 * Gives a RelativeLayout item equal width and height from the DimensionValues item size and sets
 * its start margin from the item margin value.
 */
package com.pelbemex.module.mine.family_new.rank

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RankLayoutParamsSetter : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        params.marginStart = DimensionValues.itemMarginStart()
    }
}
