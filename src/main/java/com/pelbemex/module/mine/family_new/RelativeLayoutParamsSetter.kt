/*
 * Makes a RelativeLayout child square, using DimensionValues.getSize() for both width and height,
 * and sets its start margin from DimensionValues.getStartMargin().
 */
package com.pelbemex.module.mine.family_new

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(item: RelativeLayout.LayoutParams) {
        item.height = DimensionValues.getSize()
        item.width = DimensionValues.getSize()
        item.marginStart = DimensionValues.getStartMargin()
    }
}
