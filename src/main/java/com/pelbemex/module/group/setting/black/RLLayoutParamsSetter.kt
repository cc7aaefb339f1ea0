package com.pelbemex.module.group.setting.black

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

// Sizes and positions the top bar back button
val RLLayoutParamsSetter: (RelativeLayout.LayoutParams) -> Unit = { lp ->
    lp.height = DimensionValues.iconSize()
    lp.width = DimensionValues.iconSize()
    lp.setMarginStart(DimensionValues.startMargin())
}
