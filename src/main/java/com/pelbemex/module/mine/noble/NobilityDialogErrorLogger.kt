package com.pelbemex.module.mine.noble

import io.reactivex.rxjava3.functions.Consumer

/** Prints errors of the payment sheet click stream. */
internal class NobilityDialogErrorLogger : Consumer<Throwable> {
  /**
   * Only prints the stack trace; nothing is rethrown or shown.
   */
  override fun accept(value: Throwable) {
    value.printStackTrace()
  }
}
