/*
 * Error consumer used by the mic-number row's click stream; it only prints the stack trace.
 */
package com.pelbemex.module.group.setting

class SettingErrorConsumer<T> : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
