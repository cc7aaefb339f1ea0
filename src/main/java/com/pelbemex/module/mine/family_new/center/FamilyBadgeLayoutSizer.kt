/*
 * Sizes a badge's RelativeLayout params in place, setting width and height both to
 * DimensionValues.iconSize() and the start margin to DimensionValues.startMargin().
 */
package com.pelbemex.module.mine.family_new.center

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object FamilyBadgeLayoutSizer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(input: RelativeLayout.LayoutParams) {
        input.height = DimensionValues.iconSize()
        input.width = DimensionValues.iconSize()
        input.marginStart = DimensionValues.startMargin()
    }
}
