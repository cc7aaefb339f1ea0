/*
 * A shared layout-params mutator that makes a RelativeLayout child square, using
 * DimensionValues.itemSize() for both sides, and sets its start margin from itemMargin().
 */
package com.pelbemex.module.group.mic_seat_setting

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutSizer : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = DimensionValues.itemSize()
        params.width = DimensionValues.itemSize()
        params.marginStart = DimensionValues.itemMargin()
    }
}
