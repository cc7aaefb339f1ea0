/*
 * Makes a RelativeLayout child a square of itemSize with itemMarginStart, mutating the given
 * params in place.
 */
package com.pelbemex.module.mine.family.member.apply

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RlLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width  = DimensionValues.itemSize()
        params.marginStart = DimensionValues.itemMarginStart()
    }
}
