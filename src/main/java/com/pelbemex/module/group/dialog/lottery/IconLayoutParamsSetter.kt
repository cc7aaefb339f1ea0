/*
 * Applies to RelativeLayout params a square size of DimensionValues.iconSize() on both sides and a
 * start margin of iconMarginStart().
 */
package com.pelbemex.module.group.dialog.lottery

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object IconLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(param: RelativeLayout.LayoutParams) {
        param.height = DimensionValues.iconSize()
        param.width = DimensionValues.iconSize()
        param.marginStart = DimensionValues.iconMarginStart()
    }
}
