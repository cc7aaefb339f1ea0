/*
 * Makes a RelativeLayout child a square of DimensionValues.iconSize with the icon end margin, as
 * one shared params lambda.
 */
package com.pelbemex.module.group.dialog

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

// 设置 RelativeLayout 布局参数：宽高与结束边距
object RelativeLayoutSizer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.iconSize()
        params.width = DimensionValues.iconSize()
        params.marginEnd = DimensionValues.iconMarginEnd
    }
}
