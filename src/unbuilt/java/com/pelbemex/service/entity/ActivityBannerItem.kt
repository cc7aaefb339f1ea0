package com.pelbemex.service.entity

import r7.b

/**
 * The defaults allow construction with no arguments, as ActivityGiftItem does for its banner.
 */
data class ActivityBannerItem(
    @b("image") val image: String = "",
    @b("link") val link: String = "",
)
