/*
 * Makes a RelativeLayout child square, iconSize() on each side, with an iconMarginStart() start
 * margin; GroupAreaActivity applies it to its back button.
 */
package com.pelbemex.module.group.area

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object SquareLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: RelativeLayout.LayoutParams) {
        layoutParams.height = DimensionValues.iconSize()
        layoutParams.width = DimensionValues.iconSize()
        layoutParams.marginStart = DimensionValues.iconMarginStart()
    }
}
