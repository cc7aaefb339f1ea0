/*
 * Layout-params initializer that gives an icon equal width and height from
 * DimensionValues.iconSize() and a start margin from iconMargin().
 */
package com.pelbemex.module.group.dialog.lottery

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object IconLayoutInitializer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: RelativeLayout.LayoutParams) {
        layoutParams.apply {
            height = DimensionValues.iconSize()
            width = DimensionValues.iconSize()
            marginStart = DimensionValues.iconMargin()
        }
    }
}
