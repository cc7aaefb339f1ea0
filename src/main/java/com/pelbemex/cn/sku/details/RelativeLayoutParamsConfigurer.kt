/*
 * Sizes a RelativeLayout child as a square of DimensionValues.iconSize() with iconMarginStart() as
 * its start margin; SKUDetailsActivity applies it to its back button.
 */
package com.pelbemex.cn.sku.details

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsConfigurer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(lp: RelativeLayout.LayoutParams) {
        lp.height = DimensionValues.iconSize()
        lp.width = DimensionValues.iconSize()
        lp.marginStart = DimensionValues.iconMarginStart()
    }
}
