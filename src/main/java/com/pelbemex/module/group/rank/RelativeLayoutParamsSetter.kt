/*
 * Receiver lambda that sets width and height from DimensionValues.size() and the start margin from
 * DimensionValues.startMargin().
 */
package com.pelbemex.module.group.rank

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

val RelativeLayoutParamsSetter: RelativeLayout.LayoutParams.() -> Unit = {
    height = DimensionValues.size()
    width = DimensionValues.size()
    marginStart = DimensionValues.startMargin()
}
