/*
 * Resizes RelativeLayout params to a DimensionValues.size() square, with the start margin taken
 * from DimensionValues.marginStart().
 */
package com.pelbemex.module.group.pk

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsSizerB : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(lp: RelativeLayout.LayoutParams) {
        lp.width = DimensionValues.size()
        lp.height = DimensionValues.size()
        lp.marginStart = DimensionValues.marginStart()
    }
}
