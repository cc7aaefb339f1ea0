/*
 * Edits the given layout params in place to a square whose width and height both come from
 * itemSize, with a start margin from itemMarginStart.
 */
package com.pelbemex.module.mine.setting

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutSizer : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(target: RelativeLayout.LayoutParams) {
        target.height = DimensionValues.itemSize()
        target.width = DimensionValues.itemSize()
        target.marginStart = DimensionValues.itemMarginStart()
    }
}
