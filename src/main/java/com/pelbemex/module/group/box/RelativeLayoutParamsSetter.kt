package com.pelbemex.module.group.box

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues
import kotlin.jvm.functions.Function1

/**
 * Block for setRLLayoutParams that sets the width, height and start margin of the layout params.
 */
object RelativeLayoutParamsSetter : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(layoutParams: RelativeLayout.LayoutParams) {
        // Height and width share one itemSize value, so each item is square.
        layoutParams.height = DimensionValues.itemSize()
        layoutParams.width = DimensionValues.itemSize()
        // A start margin follows layout direction, becoming the right margin in right-to-left
        // layouts.
        layoutParams.setMarginStart(DimensionValues.itemMarginStart())
    }
}
