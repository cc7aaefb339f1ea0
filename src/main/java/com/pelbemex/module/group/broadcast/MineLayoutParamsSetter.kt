/*
 * Layout-params callback that gives a RelativeLayout child a square size and a start margin, all
 * from DimensionValues.
 */
package com.pelbemex.module.group.broadcast

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object MineLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.dimenSize
        params.width = DimensionValues.dimenSize
        params.marginStart = DimensionValues.dimenMargin
    }
}
