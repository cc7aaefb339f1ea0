package com.pelbemex.module.mine.noble

import io.reactivex.rxjava3.functions.Consumer

/** Prints errors of the noble card click stream. */
internal class BackpackErrorLogger : Consumer<Throwable> {
  override fun accept(value: Throwable) {
    // Only prints the stack trace; nothing is rethrown or shown.
    value.printStackTrace()
  }
}
