/*
 * Error handler for the save-click subscription; prints the throwable's stack trace.
 */
package com.pelbemex.module.group.setting.update

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorLogConsumer<T : Any> : Consumer<T> {
    override fun accept(error: T) {
        (error as Throwable).printStackTrace()
    }
}
