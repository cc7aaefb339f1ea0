/*
 * Sizes RelativeLayout params in place: both sides become DimensionValues.dimenPixelSize, a
 * square, and the start margin is set as well.
 */
package com.pelbemex.module.login.login.verify

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsSizer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(p1: RelativeLayout.LayoutParams) {
        p1.height = DimensionValues.dimenPixelSize
        p1.width = DimensionValues.dimenPixelSize
        p1.marginStart = DimensionValues.dimenMarginStart
    }
}
