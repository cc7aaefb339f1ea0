package com.almefen.module.moment

import com.pelbemex.base.exts.scaleWidth

/**
 * Moment module constant definitions
 */
internal object MomentConstants {
    /** Width-scaled 65, used as the empty view offset of the official events list */
    val navBarHeight = scaleWidth(65)

    /** Route of the post publishing screen, opened by the publish button of the moment page */
    const val AROUTER_PATH_POST_MANA = "/module_moment/PublishMomentActivity"
}
