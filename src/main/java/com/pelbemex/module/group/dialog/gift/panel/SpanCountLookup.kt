/*
 * Span lookup where position 0 fills all spans in spanCountRef and each other position takes one
 * span.
 */
package com.pelbemex.module.group.dialog.gift.panel

import androidx.recyclerview.widget.GridLayoutManager
import kotlin.jvm.internal.Ref

class SpanCountLookup(val spanCountRef: Ref.IntRef) : GridLayoutManager.SpanSizeLookup(){
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) spanCountRef.element else 1
    }
}
