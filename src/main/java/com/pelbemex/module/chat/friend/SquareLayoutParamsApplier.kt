/*
 * Makes a RelativeLayout item square: width and height both take DimensionValues.itemSize(), and
 * the start margin takes itemMargin().
 */
package com.pelbemex.module.chat.friend

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object SquareLayoutParamsApplier : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        params.marginStart = DimensionValues.itemMargin()
    }
}
