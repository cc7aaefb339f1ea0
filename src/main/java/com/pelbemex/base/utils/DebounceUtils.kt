/*
 * Holds one mutable process-wide Long starting at zero and a constant 1500.
 */
package com.pelbemex.base.utils

object DebounceUtils {
    var lastClickTime: Long = 0
    const val DEBOUNCE_MS = 1500

}
