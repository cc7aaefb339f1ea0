/*
 * Writes VoteDialogFragment's dimensions into ConstraintLayout params, choosing which fields to
 * set by the kind given at construction; fields a case does not name keep their existing values.
 */
package com.pelbemex.module.group.dialog

import androidx.constraintlayout.widget.ConstraintLayout

// 配置VoteDialog布局的LayoutParams到view
class LayoutParamsApplier(
    private val owner: VoteDialogFragment,
    private val kind: Int,
) : Function1<ConstraintLayout.LayoutParams, Unit> {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        when (kind) {
            0 -> params.topMargin = owner.topMargin
            1 -> {
                params.width = owner.width
                params.height = owner.height
                params.topMargin = owner.topMarginLarge
            }

            // Like kind 1 plus an end margin.
            2 -> {
                params.width = owner.width
                params.height = owner.height
                params.topMargin = owner.topMarginLarge
                params.marginEnd = owner.endMargin
            }

            // Kinds 3 and 4 give a square of owner.size.
            3, 4 -> {
                params.width = owner.size
                params.height = owner.size
            }

            // Kinds 5 and 6 use sideSize for the height and both horizontal margins, leaving width
            // unchanged; 6 also sets the bottom margin.
            5 -> {
                val width = owner.sideSize
                params.height = width
                params.marginStart = width
                params.marginEnd = width
                params.topMargin = owner.sideTopMargin
            }

            6 -> {
                val width = owner.sideSize
                params.height = width
                params.marginStart = width
                params.marginEnd = width
                params.topMargin = owner.sideTopMargin
                params.bottomMargin = owner.bottomMargin
            }
            else -> {
                // Any other kind sets only the height.
                params.height = owner.size
            }
        }
    }
}
