package com.pelbemex.base.utils

object AppConfig {
    /**
     * Process-wide mutable value, starting at Constants.DEFAULT_VALUE (0).
     */
    var sharedValue: Int = Constants.DEFAULT_VALUE

    /**
     * Whether the current room shows its video layout.
     */
    var showVideo: Boolean = false
}
