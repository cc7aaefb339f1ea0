/*
 * Sets RelativeLayout.LayoutParams to a square of DimensionValues.size() per side, with
 * DimensionValues.startMargin() as start margin.
 */
package com.pelbemex.module.group.pk

import android.widget.RelativeLayout

import app.pelnovel.DimensionValues

object RelativeLayoutSizer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(lp: RelativeLayout.LayoutParams) {
        lp.height = DimensionValues.size()
        lp.width = DimensionValues.size()
        lp.marginStart = DimensionValues.startMargin()
    }
}
