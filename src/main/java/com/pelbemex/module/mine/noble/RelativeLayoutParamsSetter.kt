package com.pelbemex.module.mine.noble

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

/**
 * Gives a relative layout child the same width and height and sets its
 * start margin.
 */
internal object RelativeLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
  /**
   * Mutates the given params in place; width and height both use itemSize.
   */
  override fun invoke(params: RelativeLayout.LayoutParams) {
    params.height = DimensionValues.itemSize()
    params.width = DimensionValues.itemSize()
    params.marginStart = DimensionValues.itemMarginStart()
  }
}
