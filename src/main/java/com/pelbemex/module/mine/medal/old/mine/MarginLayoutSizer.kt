package com.pelbemex.module.mine.medal.old.mine

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * Gives the layout params the shared square size and start margin.
 */
object MarginLayoutSizer : (RelativeLayout.LayoutParams) -> Unit {
    /**
     * Same square as the adapter's scanning icon, plus a start margin.
     */
    override fun invoke(p1: RelativeLayout.LayoutParams) {
        p1.height = DimensionValues.size
        p1.width = DimensionValues.size
        p1.marginStart = DimensionValues.startMarginValue
    }
}
