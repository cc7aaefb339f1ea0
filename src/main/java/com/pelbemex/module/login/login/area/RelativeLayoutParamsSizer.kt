/*
 * Sizes a RelativeLayout child in place: width and height each take a separate
 * DimensionValues.getSize() call, and the start margin comes from getMarginStart().
 */
package com.pelbemex.module.login.login.area

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/** 设置 RelativeLayout 子视图的宽高与起始外边距 */
object RelativeLayoutParamsSizer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(p: RelativeLayout.LayoutParams) {
        p.height = DimensionValues.getSize()
        p.width = DimensionValues.getSize()
        p.marginStart = DimensionValues.getMarginStart()
    }
}
