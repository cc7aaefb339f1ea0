package com.pelbemex.module.mine.center

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * 设置RelativeLayout布局用的layoutParams
 */
val RelativeLayoutSizer: RelativeLayout.LayoutParams.() -> Unit = {
    height = DimensionValues.itemSize()
    width = DimensionValues.itemSize()
    marginStart = DimensionValues.itemMarginStart()
}
