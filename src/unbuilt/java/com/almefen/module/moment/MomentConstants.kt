package com.almefen.module.moment

import com.pelbemex.base.exts.scaleWidth

/**
 * Moment module constant definitions
 */
internal object MomentConstants {
    /** Width-scaled 65, used as the empty view offset of the official events list */
    val navBarHeight = scaleWidth(65)
}
