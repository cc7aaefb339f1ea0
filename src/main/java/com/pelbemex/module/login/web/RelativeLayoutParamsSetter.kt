/*
 * Makes a view a square of DimensionValues.sizePx and sets its start margin, changing the passed
 * params in place.
 */
package com.pelbemex.module.login.web

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsSetter : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.apply {
            height = DimensionValues.sizePx
            width = DimensionValues.sizePx
            marginStart = DimensionValues.marginStartPx
        }
    }
}
