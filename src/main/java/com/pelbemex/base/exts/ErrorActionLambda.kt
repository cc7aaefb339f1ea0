/*
 * Callback chosen by type that returns false for types 1, 3, 6 and 7 and Unit for every other
 * type. Only type 0, type 5, type 9 and the default branch use their argument.
 */
package com.pelbemex.base.exts

import com.alibaba.android.arouter.facade.Postcard

class ErrorActionLambda(val type: Int) :
  (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? {
    return when (type) {
      0 -> {
        (arg as () -> Any?).invoke()
        Unit
      }
      1 -> false
      2 -> Unit
      3 -> false
      4 -> Unit
      5 -> {
        // The callback given to handleThrowable is a type-1 instance, so it always yields false.
        handleThrowable(arg as Throwable, -1) { ErrorActionLambda(1).invoke(it) as Boolean }
        Unit
      }
      6 -> false
      7 -> false
      8 -> Unit
      9 -> {
        val context = arg as Postcard
        context.withFlags(268468224)
        Unit
      }
      10 -> Unit
      11 -> Unit
      12 -> Unit
      13 -> Unit
      14 -> Unit
      15 -> Unit
      16 -> Unit
      17 -> Unit
      18 -> Unit
      19 -> Unit
      20 -> Unit
      21 -> Unit
      22 -> Unit
      23 -> Unit
      24 -> Unit
      25 -> Unit
      26 -> Unit
      27 -> Unit
      28 -> Unit
      else -> {
        (arg as Throwable).message
        Unit
      }
    }
  }
}
