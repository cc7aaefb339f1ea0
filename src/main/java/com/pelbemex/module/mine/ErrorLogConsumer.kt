/*
 * Prints each received value's stack trace; the value must be a Throwable.
 */
package com.pelbemex.module.mine

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer<T : Any> : Consumer<T> {
  override fun accept(t: T) {
    (t as Throwable).printStackTrace()
  }
}
