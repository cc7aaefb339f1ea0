/*
 * Sets the given RelativeLayout params in place to a square item size with a start margin, all
 * taken from DimensionValues; usable as a (LayoutParams) -> Unit lambda.
 */
package com.almefen.module.moment.friend

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsSetter : Function1<RelativeLayout.LayoutParams, Unit> {

    override fun invoke(params: RelativeLayout.LayoutParams) {
        with(params) {
            height = DimensionValues.itemSize()
            width = DimensionValues.itemSize()
            marginStart = DimensionValues.itemMarginStart()
        }
    }
}
