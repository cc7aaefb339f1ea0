/*
 * Edits the passed RelativeLayout params in place, giving the item equal height and width from
 * DimensionValues.itemSize() and a start margin from itemMarginStart().
 */
package com.pelbemex.module.mine.account

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

internal object LayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(p: RelativeLayout.LayoutParams) {
        p.apply {
            DimensionValues.apply {
                height = itemSize()
                width = itemSize()
                marginStart = itemMarginStart()
            }
        }
    }
}
