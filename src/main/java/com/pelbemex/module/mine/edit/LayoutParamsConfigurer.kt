/*
 * Makes a RelativeLayout child square, using DimensionValues.getSize for both height and width,
 * and sets its start margin from DimensionValues.
 */
package com.pelbemex.module.mine.edit

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsConfigurer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(it: RelativeLayout.LayoutParams) {
        it.height = DimensionValues.getSize()
        it.width = DimensionValues.getSize()
        it.marginStart = DimensionValues.getMarginStart()
    }
}
