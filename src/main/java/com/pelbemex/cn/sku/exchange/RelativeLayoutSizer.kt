/*
 * Sizes the top-bar back button as a square of DimensionValues.backButtonSize and sets a start
 * margin, which follows the layout direction.
 */
package com.pelbemex.cn.sku.exchange

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutSizer : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.backButtonSize()
        params.width = DimensionValues.backButtonSize()
        params.setMarginStart(DimensionValues.backButtonMargin())
    }
}
