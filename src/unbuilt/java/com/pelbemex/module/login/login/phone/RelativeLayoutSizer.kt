package com.pelbemex.module.login.login.phone

import android.widget.RelativeLayout
import dimens.DimensValues

object RelativeLayoutSizer : Function1<RelativeLayout.LayoutParams, Unit> {
    /**
     * Both sides use iconSize, so the view is square. The start margin follows layout direction.
     */
    override fun invoke(layoutParams: RelativeLayout.LayoutParams): Unit {
        layoutParams.height = DimensValues.iconSize()
        layoutParams.width = (DimensValues.iconSize())
        layoutParams.marginStart = (DimensValues.iconMarginStart())
        return Unit
    }
}
