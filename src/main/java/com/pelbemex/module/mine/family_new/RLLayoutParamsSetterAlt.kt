/*
 * Makes a RelativeLayout child square, with width and height both from DimensionValues.size() and
 * start margin from DimensionValues.marginStart().
 */
package com.pelbemex.module.mine.family_new

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RLLayoutParamsSetterAlt : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.size()
        params.width = DimensionValues.size()
        params.marginStart = DimensionValues.marginStart()
    }
}
