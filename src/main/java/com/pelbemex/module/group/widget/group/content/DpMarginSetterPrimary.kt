/*
 * Sets the top and bottom margins of the given ConstraintLayout params to the dp22 dimension in
 * pixels, as a reusable function object.
 */
package com.pelbemex.module.group.widget.group.content

import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.module.group.DimenRes
import kotlin.jvm.functions.Function1

private object DpMarginSetterPrimary : Function1<ConstraintLayout.LayoutParams, Unit> {
    override fun invoke(setCLLayoutParams: ConstraintLayout.LayoutParams) {
        setCLLayoutParams.topMargin = dimenPx(DimenRes.dp22)
        setCLLayoutParams.bottomMargin = dimenPx(DimenRes.dp22)
    }
}
