package com.pelbemex.module.mine.setting

import hb.e

/**
 * Only prints the stack trace. The error is not rethrown.
 */
internal class StackTraceConsumer<T> : e<Throwable> {
  override fun accept(error: Throwable) {
    error.printStackTrace()
  }
}
