/*
 * Applies one layout change to ConstraintLayout params, chosen by kind and sized from the
 * adapter's dimension fields; as a Function1 it can be passed wherever a
 * (ConstraintLayout.LayoutParams) -> Unit is expected.
 */
package com.pelbemex.module.group

import androidx.constraintlayout.widget.ConstraintLayout

class GroupChatLayoutParamsSetter(
    private val adapter: GroupChatAdapter,
    /**
     * 0: 高度; 1: marginStart; 2: marginEnd; 3: marginStart; 其他: marginStart
     */
    private val kind: Int
) : Function1<ConstraintLayout.LayoutParams, Unit> {
    override fun invoke(p1: ConstraintLayout.LayoutParams) {
        when (kind) {
            // Kind 1 and any unlisted kind both set marginStart to padding20, while kind 3 uses
            // margin12; e.g. kind 5 behaves like kind 1.
            0 -> p1.height = adapter.minHeight57
            1 -> p1.marginStart = adapter.padding20
            2 -> p1.marginEnd = adapter.margin12
            3 -> p1.marginStart = adapter.margin12
            else -> p1.marginStart = adapter.padding20
        }
    }
}
