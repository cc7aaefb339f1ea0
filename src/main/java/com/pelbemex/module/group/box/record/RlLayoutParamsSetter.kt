/*
 * A function object passed to updateRelativeLayoutParams that makes the view square at size() and
 * sets its start margin, both read from DimensionValues.
 */
package com.pelbemex.module.group.box.record

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RlLayoutParamsSetter : ((RelativeLayout.LayoutParams) -> Unit) {
    override operator fun invoke(params: RelativeLayout.LayoutParams) {
        with(DimensionValues) {
            params.run {
                height = size()
                width = size()
                marginStart = marginStart()
            }
        }
    }
}
