/*
 * Shared function object that edits RelativeLayout params in place, making them a square of
 * DimensionValues.itemSize() on each side with a start margin from itemMarginStart().
 */
package com.pelbemex.module.chat.im.custom

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * 布局参数配置器
 */
object LayoutParamsConfigurer : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(it: RelativeLayout.LayoutParams) {
        it.height = DimensionValues.itemSize()
        it.width = DimensionValues.itemSize()
        it.marginStart = DimensionValues.itemMarginStart()
    }
}
