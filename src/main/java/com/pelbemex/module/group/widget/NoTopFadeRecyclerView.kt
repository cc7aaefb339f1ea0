/*
 * A RecyclerView whose top edge never fades, because its top fading-edge strength is always zero.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class NoTopFadeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }
}
