package com.pelbemex.module.group.dialog

/**
 * Prints the stack trace of the received throwable.
 */
class ThrowableLogger<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {
  /**
   * T must be a Throwable, otherwise the cast throws ClassCastException.
   */
  override fun accept(throwable: T) {
    (throwable as Throwable).printStackTrace()
  }
}
