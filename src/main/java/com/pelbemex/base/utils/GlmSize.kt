package com.pelbemex.base.utils

import android.util.Size

/**
 * std and act are kept as given; this class applies no scale or spacing itself.
 */
data class GLMSize(
    val spanCount: Int,
    val std: Size,
    val act: Size,
    val scale: Float = 1f,
    val dividerSpace: Int = 0
)
