/*
 * Rx error handler that prints the stack trace of each throwable it receives.
 */
package com.pelbemex.module.mine.rank

import io.reactivex.rxjava3.functions.Consumer

class ErrorPrintConsumer<T>: Consumer<Throwable> {
  override fun accept(it: Throwable) {
    it.printStackTrace()
  }
}
