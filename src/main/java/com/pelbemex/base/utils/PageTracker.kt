package com.pelbemex.base.utils

/**
 * The page the app is showing, set by a screen when it comes up (1 = the room page, 0 = none).
 */
object PageTracker {

    @JvmStatic
    @Volatile
    var currentPage: Int = 0
}
