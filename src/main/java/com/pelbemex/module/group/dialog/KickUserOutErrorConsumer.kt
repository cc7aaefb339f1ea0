/*
 * Handles a stream error by only printing its stack trace.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class KickUserOutErrorConsumer<T : Throwable> : Consumer<T> {
    override fun accept(t: T) {
        t.printStackTrace()
    }

}
