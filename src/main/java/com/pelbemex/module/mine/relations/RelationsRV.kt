/*
 * A RecyclerView whose vertical scrolling can be switched off from code. canScrollVertically
 * reports true only while the flag set through setUserCanScrollVertically is true and the base
 * RecyclerView could also scroll in that direction.
 */
package com.pelbemex.module.mine.relations

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RelationsRV @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : RecyclerView(context, attr) {
    private var canScrollVertically: Boolean = true

    override fun canScrollVertically(direction: Int): Boolean {
        return canScrollVertically && super.canScrollVertically(direction)
    }

    fun setUserCanScrollVertically(canScrollVertically: Boolean) {
        this.canScrollVertically = canScrollVertically
    }
}
