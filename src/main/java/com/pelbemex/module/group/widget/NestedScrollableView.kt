/*
 * A NestedScrollView whose vertical scroll check defers entirely to the base class, so it scrolls
 * just like a plain NestedScrollView.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class NestedScrollableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    var canScroll = false

    override fun canScrollVertically(direction: Int): Boolean {
        return super.canScrollVertically(direction)
    }
}
