package com.pelbemex.module.login.web

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * 用于设置宽、高和起始边距
 */
val LayoutParamsSetter: RelativeLayout.LayoutParams.() -> Unit = {
    height = DimensionValues.itemSize()
    width = DimensionValues.itemSize()
    marginStart = DimensionValues.startMargin()
}
