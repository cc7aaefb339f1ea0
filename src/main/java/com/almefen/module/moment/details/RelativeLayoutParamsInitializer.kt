/*
 * Sets a RelativeLayout child to a square of DimensionValues.iconSize() on each side, with a start
 * margin from DimensionValues.iconMarginStart().
 */
package com.almefen.module.moment.details

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsInitializer : Function1<RelativeLayout.LayoutParams, Unit> {

    override fun invoke(lp: RelativeLayout.LayoutParams) {
        lp.height = DimensionValues.iconSize()
        lp.width = DimensionValues.iconSize()
        lp.marginStart = DimensionValues.iconMarginStart()
    }
}
