package com.pelbemex.module.mine.noble

import rx.Consumer2

/** Prints errors of the recharge click stream. */
internal class RechargeLinkErrorLogger : Consumer2<Throwable> {
  override fun accept(value: Throwable) {
    // Only prints the stack trace; nothing is rethrown or shown.
    value.printStackTrace()
  }
}
