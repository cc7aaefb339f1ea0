/*
 * Gives a RelativeLayout child a square size and a start margin, all taken from DimensionValues
 * each time it is invoked.
 */
package com.pelbemex.module.group.member

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RlLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.iconSize()
        params.width = DimensionValues.iconSize()
        params.setMarginStart(DimensionValues.iconMarginStart())
    }
}
