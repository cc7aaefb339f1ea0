/*
 * Mutates the given RelativeLayout params in place, setting height and width to
 * DimensionValues.size() and the start margin to DimensionValues.startMargin().
 */
package com.pelbemex.module.group.pk

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsInitializer : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(receiver: RelativeLayout.LayoutParams) {
        receiver.height = DimensionValues.size()
        receiver.width = DimensionValues.size()
        receiver.marginStart = DimensionValues.startMargin()
    }
}
