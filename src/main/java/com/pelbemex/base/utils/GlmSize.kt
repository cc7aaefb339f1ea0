package com.pelbemex.base.utils

import android.util.Size

/**
 * Grid sizing for a list: the span count, the design size of one item, its size on this screen,
 * the scale between the two and the space between items.
 */
data class GlmSize(
    @JvmField val spanCount: Int,
    @JvmField val originSize: Size,
    @JvmField val size: Size,
    @JvmField val scale: Float,
    @JvmField val dividerSpace: Int = 0
)
