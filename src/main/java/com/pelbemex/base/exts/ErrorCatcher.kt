package com.pelbemex.base.exts

import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports a stream error through handleThrowable; onCatch returning true means the caller
 * handled it itself.
 */
class ErrorCatcher(
    private val defaultResId: Int,
    private val onCatch: (Throwable) -> Boolean
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        handleThrowable(t, defaultResId, onCatch)
    }
}
