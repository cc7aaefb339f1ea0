/*
 * Prints the stack trace of each received Rx error.
 */
package com.pelbemex.module.mine.share

import io.reactivex.rxjava3.functions.Consumer

class ErrorPrinter : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
