/*
 * Applies one set of start margin, end margin and width to an item's layout. It acts as a
 * one-argument callback whose type code chooses the target.
 */
package com.pelbemex.base.widget

import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import com.almefen.module.broadcast.widget.OldLuckyGiftBroadcastView

class LayoutParamsUpdater(
    val marginStart: Int,
    val marginEnd: Int,
    val width: Int,
    val type: Int,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        return when (type) {
            // Here the argument must be a BRV view holder; the other branches expect
            // ConstraintLayout params.
            0 -> ImageListRVLayout.onBindImageItem(marginStart, marginEnd, width, arg as BindingAdapter.BindingViewHolder)
            1 -> {
                // Unchecked cast; height and all other params are left as they were.
                val params = arg as ConstraintLayout.LayoutParams
                params.marginStart = marginStart
                params.marginEnd = marginEnd
                params.width = width
                Unit
            }
            else -> OldLuckyGiftBroadcastView.applySizeAndMargins(marginStart, marginEnd, width, arg as ConstraintLayout.LayoutParams)
        }
    }
}
