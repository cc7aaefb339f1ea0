/*
 * Stateless function that changes the given RelativeLayout params in place. It sets width and
 * height to the same DimensionValues.size() and the start margin to DimensionValues.startMargin().
 */
package com.pelbemex.module.mine.store_user

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object LayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {

    override fun invoke(it: RelativeLayout.LayoutParams) {
        it.run {
            height = DimensionValues.size()
            width = DimensionValues.size()
            setMarginStart(DimensionValues.startMargin())
        }
    }
}
