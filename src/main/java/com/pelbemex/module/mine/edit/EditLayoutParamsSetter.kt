/*
 * Makes the given RelativeLayout.LayoutParams a square of DimensionValues.size() on each side with
 * a DimensionValues.marginStart() start margin, changing the object in place.
 */
package com.pelbemex.module.mine.edit

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object EditLayoutParamsSetter : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(p1: RelativeLayout.LayoutParams) {
        p1.apply {
            height = DimensionValues.size()
            width = DimensionValues.size()
            marginStart = DimensionValues.marginStart()
        }
    }
}
