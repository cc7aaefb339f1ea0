/*
 * Sets the width and top margin of ConstraintLayout params in place, using sizes read from the
 * builder, with kind choosing which fields change.
 */
package com.pelbemex.module.group.dialog

import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutParamsUpdater(
    private val owner: MagicBoxNotWinDialogBuilder,
    private val kind: Int
) : (Any?) -> Any {
    /**
     * The params are changed in place and Unit is returned, so the caller keeps using its own
     * params object.
     */
    override fun invoke(layoutParams: Any?): Any {
        with(layoutParams as ConstraintLayout.LayoutParams) {
            when (kind) {
                0 -> this.width = owner.dialogWidth
                1 -> {
                    this.width = owner.imageHeight
                    this.topMargin = owner.bottomGap
                }
                // Kind 2 changes only the top margin and keeps the current width.
                2 -> this.topMargin = owner.bottomGap
                else -> {
                    this.width = owner.bottomHeight
                    this.topMargin = owner.bottomGap
                }
            }
            return Unit
        }
    }
}
