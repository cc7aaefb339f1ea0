package com.pelbemex.module.group.widget.group.content

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Size of one slot of the prepare panel's player row: the slots share the row's width evenly,
 * never narrower than [size], and are [size] high. Before the row is measured a slot is [size]
 * wide.
 */
class ContainerSizeParams(
    private val adapter: SudPlayerAdapterNew,
    private val size: Int
) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        val count = adapter.itemCount
        val rowWidth = adapter.view.width - adapter.view.paddingStart - adapter.view.paddingEnd
        params.width = if (count > 0 && rowWidth > 0) maxOf(size, rowWidth / count) else size
        params.height = size
    }
}
