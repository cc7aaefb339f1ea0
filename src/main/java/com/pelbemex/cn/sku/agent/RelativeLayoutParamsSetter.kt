package com.pelbemex.cn.sku.agent

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * 设置按钮位置参数
 */
val RelativeLayoutParamsSetter: (RelativeLayout.LayoutParams) -> Unit = {
    it.height = DimensionValues.topBarButtonSize()
    it.width = DimensionValues.topBarButtonSize()
    it.marginStart = DimensionValues.topBarButtonMarginStart()
}
