/*
 * Same sizing as SquareLayoutParamsSetter, a square of iconSize() with an iconMarginStart() start
 * margin; GroupAreaFilterActivity applies it to its back button.
 */
package com.pelbemex.module.group.area

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object SquareLayoutParamsSetterAlt : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: RelativeLayout.LayoutParams) {
        layoutParams.height = DimensionValues.iconSize()
        layoutParams.width = DimensionValues.iconSize()
        layoutParams.marginStart = DimensionValues.iconMarginStart()
    }
}
