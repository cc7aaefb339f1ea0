/*
 * Logs a received value as a Throwable, writing its message and stack trace between two marker
 * lines. Input that is not a Throwable throws ClassCastException. INSTANCE is one shared handler
 * typed for Any.
 */
package com.pelbemex.app

import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.functions.Consumer

internal class RxErrorHandler<T : Any> : Consumer<T> {

  override fun accept(t: T) {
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
