package com.pelbemex.cache.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.isRtlLayout

class NoEndFadeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * The end edge never fades: the left edge in RTL, the right edge otherwise.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        return if (isRtlLayout()) 0f else super.getLeftFadingEdgeStrength()
    }

    override fun getRightFadingEdgeStrength(): Float {
        return if (isRtlLayout()) super.getRightFadingEdgeStrength() else 0f
    }

}
