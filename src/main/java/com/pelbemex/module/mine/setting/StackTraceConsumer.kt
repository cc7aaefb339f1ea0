/*
 * RxJava error consumer that prints the throwable's stack trace and nothing else.
 */
package com.pelbemex.module.mine.setting

import io.reactivex.rxjava3.functions.Consumer

internal class StackTraceConsumer<T> : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    error.printStackTrace()
  }
}
