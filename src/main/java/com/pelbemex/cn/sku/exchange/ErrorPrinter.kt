/*
 * Error consumer for the exchange click stream; it only prints the stack trace.
 */
package com.pelbemex.cn.sku.exchange

import io.reactivex.rxjava3.functions.Consumer

class ErrorPrinter : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
