/*
 * Makes a RelativeLayout's params a square of DimensionValues.iconSize() per side, with
 * iconMarginStart() as the start margin.
 */
package com.pelbemex.module.login.login.phone

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutSizer : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(layoutParams: RelativeLayout.LayoutParams): Unit {
        layoutParams.height = DimensionValues.iconSize()
        layoutParams.width = (DimensionValues.iconSize())
        layoutParams.marginStart = (DimensionValues.iconMarginStart())
        return Unit
    }
}
