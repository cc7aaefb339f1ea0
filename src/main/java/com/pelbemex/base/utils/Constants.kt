/*
 * Shared constant values; DEFAULT_VALUE is the starting value of AppConfig.sharedValue.
 */
package com.pelbemex.base.utils

object Constants {
    /**
     * 默认值
     */
    const val DEFAULT_VALUE = 0
}
