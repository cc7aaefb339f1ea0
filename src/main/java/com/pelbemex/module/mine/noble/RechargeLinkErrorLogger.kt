package com.pelbemex.module.mine.noble

import io.reactivex.rxjava3.functions.Consumer

/** Prints errors of the recharge click stream. */
internal class RechargeLinkErrorLogger : Consumer<Throwable> {
  override fun accept(value: Throwable) {
    // Only prints the stack trace; nothing is rethrown or shown.
    value.printStackTrace()
  }
}
