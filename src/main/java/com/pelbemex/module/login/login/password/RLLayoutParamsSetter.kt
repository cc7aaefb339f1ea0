/*
 * Sets the top bar back button to an iconSize square with an iconMargin start margin;
 * PasswordActivity applies it through updateRelativeLayoutParams.
 */
package com.pelbemex.module.login.login.password

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RLLayoutParamsSetter : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(layoutParams: RelativeLayout.LayoutParams) {
        layoutParams.apply {
            height = DimensionValues.iconSize
            width = DimensionValues.iconSize
            marginStart = DimensionValues.iconMargin
        }
    }
}
