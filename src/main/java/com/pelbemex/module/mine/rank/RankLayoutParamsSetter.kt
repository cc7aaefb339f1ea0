/*
 * Callback that edits the given RelativeLayout params in place, setting width and height both to
 * the item size and applying the item start margin.
 */
package com.pelbemex.module.mine.rank

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

internal object RankLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
  override fun invoke(p1: RelativeLayout.LayoutParams) {
    with(p1) {
      height = DimensionValues.getItemSize()
      width = DimensionValues.getItemSize()
      marginStart = DimensionValues.getItemMarginStart()
    }
  }
}
