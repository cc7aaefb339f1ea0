/*
 * Sizes a RelativeLayout child to the square top-bar button size, with the top-bar margin on its
 * start side; LanguageActivity uses it for its back button.
 */
package com.pelbemex.module.mine.language

import android.widget.RelativeLayout
import app.pelnovel.DimensionValues

object RelativeLayoutParamsSetter : Function1<RelativeLayout.LayoutParams, Unit> {
    override fun invoke(params: RelativeLayout.LayoutParams) = params.run {
        height = DimensionValues.topBarButtonSize()
        width = DimensionValues.topBarButtonSize()
        marginStart = DimensionValues.topBarButtonMargin()
    }
}
