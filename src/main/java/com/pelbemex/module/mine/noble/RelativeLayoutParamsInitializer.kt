/*
 * Changes the given RelativeLayout params in place: width and height both become
 * DimensionValues.itemSize(), and the start margin becomes itemMarginStart().
 */
package com.pelbemex.module.mine.noble

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsInitializer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(it: RelativeLayout.LayoutParams) {
        it.apply {
            height = DimensionValues.itemSize()
            width = DimensionValues.itemSize()
            marginStart = DimensionValues.itemMarginStart()

        }
    }
}
