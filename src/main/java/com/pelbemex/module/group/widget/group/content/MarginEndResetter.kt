/*
 * Sets the end margin of the given ConstraintLayout params to zero and leaves the other margins
 * untouched.
 */
package com.pelbemex.module.group.widget.group.content

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.functions.Function1

private object MarginEndResetter : Function1<ConstraintLayout.LayoutParams, Unit> {
    override fun invoke(setCLLayoutParams: ConstraintLayout.LayoutParams) {
        setCLLayoutParams.marginEnd = 0
    }
}
