/*
 * A RecyclerView that never draws a top fading edge, because the top strength is always zero.
 */
package com.pelbemex.cache.widget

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
