package com.pelbemex.module.mine.noble

import rx.Consumer2

/** Prints errors of the friend list click stream. */
internal class ChatFriendsErrorLogger : Consumer2<Throwable> {
  /**
   * Only prints the stack trace; nothing is rethrown or shown.
   */
  override fun accept(value: Throwable) {
    value.printStackTrace()
  }
}
