package com.pelbemex.module.mine.noble

import rx.Consumer2

/** Prints errors of the noble card click stream. */
internal class BackpackErrorLogger : Consumer2<Throwable> {
  override fun accept(value: Throwable) {
    // Only prints the stack trace; nothing is rethrown or shown.
    value.printStackTrace()
  }
}
