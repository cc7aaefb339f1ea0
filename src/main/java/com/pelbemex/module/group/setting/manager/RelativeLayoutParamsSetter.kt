/*
 * Shared layout params setup that makes a RelativeLayout child square at the item size and gives
 * it the item start margin.
 */
package com.pelbemex.module.group.setting.manager

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * RelativeLayout LayoutParams 配置
 */
val RelativeLayoutParamsSetter: (RelativeLayout.LayoutParams) -> Unit = { params ->
    with(DimensionValues) {
        params.height = itemSize()
        params.width = itemSize()
        params.marginStart = itemMarginStart()
    }
}
