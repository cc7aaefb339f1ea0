/*
 * Mutates the given RelativeLayout params in place: width and height both get getLogoSize, so the
 * logo stays square, and the start margin is set as well.
 */
package com.pelbemex.module.group.setting

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RoomLogoLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: RelativeLayout.LayoutParams) {
        layoutParams.height = DimensionValues.getLogoSize()
        layoutParams.width = DimensionValues.getLogoSize()
        layoutParams.marginStart = DimensionValues.getLogoMarginStart()
    }
}
