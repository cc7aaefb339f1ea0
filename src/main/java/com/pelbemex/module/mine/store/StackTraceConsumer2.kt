/*
 * Prints the stack trace of each error passed to this RxJava consumer.
 */
package com.pelbemex.module.mine.store

class StackTraceConsumer2 <T> : io.reactivex.rxjava3.functions.Consumer<Any> {
  override fun accept(it: Any) {
    val hostThrowable = it as Throwable
    hostThrowable.printStackTrace()
  }
}
