package com.pelbemex.module.group.setting

import functions.Consumer2

/**
 * Casts every value to Throwable, so any other type throws ClassCastException.
 */
class ThrowableLogger<T> : Consumer2<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
    }
}
