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
     * The left edge never fades, whatever the layout direction.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        isRtlLayout()
        return 0f
    }

}
