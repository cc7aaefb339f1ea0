/*
 * Sets icon layout params to a square of iconSize by iconSize, with iconMarginStart as the start
 * margin.
 */
package com.pelbemex.module.chat.family

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsInitializer : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(p1: RelativeLayout.LayoutParams) {
        p1.width = DimensionValues.iconSize
        p1.height = DimensionValues.iconSize
        p1.marginStart = DimensionValues.iconMarginStart
    }
}
