/*
 * Sets the RelativeLayout params' width and height to DimensionValues.size() and the start margin
 * to DimensionValues.marginStart(), changing the params in place.
 */
package com.pelbemex.module.chat.im.redpacket

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(p1: RelativeLayout.LayoutParams) = p1.run {
        height = DimensionValues.size()
        width = DimensionValues.size()
        marginStart = DimensionValues.marginStart()
    }
}
