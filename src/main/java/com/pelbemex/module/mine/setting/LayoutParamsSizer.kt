/*
 * Sizes relative-layout params to a square item size from DimensionValues, with the item margin as
 * the start margin.
 */
package com.pelbemex.module.mine.setting

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsSizer : (RelativeLayout.LayoutParams) -> Unit {
  override fun invoke(layoutParams: RelativeLayout.LayoutParams) {
    layoutParams.apply {
      height = DimensionValues.itemSize()
      width = DimensionValues.itemSize()
      marginStart = DimensionValues.itemMargin()
    }
  }
}
