package com.pelbemex.module.group.widget.group.content

import androidx.constraintlayout.widget.ConstraintLayout
import rc.BaseResultConsumer

private object MarginEndResetter : BaseResultConsumer<ConstraintLayout.LayoutParams> {
    /**
     * Clears only the end margin; other margins and sizes stay as set.
     */
    override fun invoke(setCLLayoutParams: ConstraintLayout.LayoutParams) {
        setCLLayoutParams.marginEnd = 0
    }
}
