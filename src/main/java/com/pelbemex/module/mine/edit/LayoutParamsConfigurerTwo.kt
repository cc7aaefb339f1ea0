/*
 * Turns the given RelativeLayout params into a square of DimensionValues.getSize and applies
 * DimensionValues.getMarginStart as the start margin.
 */
package com.pelbemex.module.mine.edit

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsConfigurerTwo : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(it: RelativeLayout.LayoutParams) {
        it.height = DimensionValues.getSize()
        it.width = DimensionValues.getSize()
        it.marginStart = DimensionValues.getMarginStart()
    }
}
