/*
 * Stateless lambda object that edits RelativeLayout params in place: a square of
 * DimensionValues.itemSize() plus the item start margin.
 */
package com.pelbemex.module.chat.im.redpacket

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RedEnvelopeLayoutParamsSetter : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(arg: RelativeLayout.LayoutParams): Unit {
        arg.width = DimensionValues.itemSize()
        arg.height = DimensionValues.itemSize()
        arg.marginStart = DimensionValues.itemMarginStart()
    }
}
