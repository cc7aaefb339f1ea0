/*
 * Shared singleton that sizes a RelativeLayout item as a square of DimensionValues.itemSize and
 * sets its start margin to itemMargin.
 */
package com.pelbemex.module.group.music

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsSetterA : (RelativeLayout.LayoutParams) -> Unit
{
    override fun invoke(layoutParams: RelativeLayout.LayoutParams) = layoutParams.run {
        height = DimensionValues.itemSize
        width = DimensionValues.itemSize
        marginStart = DimensionValues.itemMargin
    }
}
