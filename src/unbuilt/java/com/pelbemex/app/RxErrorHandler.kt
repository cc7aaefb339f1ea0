package com.pelbemex.app

import com.pelbemex.base.exts.LogHelper
import rxfunctions.Consumer2

internal class RxErrorHandler<T> : Consumer2<T> {

  override fun accept(t: T) {
    // Any value that is not a Throwable fails here with a ClassCastException.
    val e = t as Throwable
    LogHelper.logVerbose("RxJavaPlugins ErrorHandler")
    LogHelper.logVerbose(e.message)
    e.printStackTrace()
    LogHelper.logVerbose("RxJavaPlugins ErrorHandler")
  }

  companion object {
    @JvmField
    val INSTANCE = RxErrorHandler<Any>()
  }
}
