/*
 * Changes the given params in place: width and height both become DimensionValues.itemSize().
 */
package com.pelbemex.module.mine.family_new

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * 设置 RelativeLayout.LayoutParams 的 宽高与起始边距
 */
object RlParamsSizer : (RelativeLayout.LayoutParams) -> Unit {
    override operator fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        // This is a start margin, so it sits on the right in RTL layouts.
        params.marginStart = DimensionValues.itemMarginStart()
    }
}
