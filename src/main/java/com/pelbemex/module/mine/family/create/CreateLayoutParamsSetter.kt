/*
 * Applies the same sizing as EditLayoutParamsSetter: square DimensionValues.size() dimensions and
 * a DimensionValues.marginStart() start margin. FamilyCreateOrJoinActivity uses it for its back
 * button.
 */
package com.pelbemex.module.mine.family.create

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object CreateLayoutParamsSetter : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(p1: RelativeLayout.LayoutParams) {
        p1.apply {
            height = DimensionValues.size()
            width = DimensionValues.size()
            marginStart = DimensionValues.marginStart()
        }
    }
}
