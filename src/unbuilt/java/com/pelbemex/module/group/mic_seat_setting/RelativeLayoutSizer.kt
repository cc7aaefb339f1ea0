package com.pelbemex.module.group.mic_seat_setting

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues
import functions.OneArgFunction

object RelativeLayoutSizer : OneArgFunction<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        // Width and height use the same value, so the item is square.
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        params.marginStart = DimensionValues.itemMargin()
    }
}
