/*
 * Makes a RelativeLayout item square, using DimensionValues.itemSize() for both sides, and sets
 * its start margin. It only edits the given params, so the caller must apply them. The shared
 * INSTANCE holds no state.
 */
package com.pelbemex.module.group.theme

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

class ThemeLayoutParamsSetter : kotlin.Function1<RelativeLayout.LayoutParams, Unit> {

    override fun invoke(tos: RelativeLayout.LayoutParams) {
        tos.apply {
            height = DimensionValues.itemSize()
            width = DimensionValues.itemSize()
            marginStart = DimensionValues.itemMarginStart()
        }
    }

    companion object {
        val INSTANCE = ThemeLayoutParamsSetter()
    }

}
