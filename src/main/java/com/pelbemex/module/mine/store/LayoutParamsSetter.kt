/*
 * Mutates RelativeLayout params in place: width and height both take DimensionValues.size(), which
 * makes the view square, and the start margin takes DimensionValues.marginStart().
 */
package com.pelbemex.module.mine.store

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: RelativeLayout.LayoutParams) {
                layoutParams.height = DimensionValues.size()
                layoutParams.width = DimensionValues.size()
                layoutParams.marginStart = DimensionValues.marginStart()
            }
}
