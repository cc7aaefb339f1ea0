package com.pelbemex.module.mine

import functions.Consumer

class ErrorLogConsumer<T> : Consumer<T> {
  /**
   * Only Throwable values work here. Any other T fails the cast with ClassCastException.
   */
  override fun accept(t: T) {
    (t as Throwable).printStackTrace()
  }
}
