/*
 * Two-argument function whose behavior is picked by caseIndex. Several cases return a constant
 * false or Unit, while others log an error, toast an upload failure, or fold coroutine context
 * elements.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.MineStringRes
import kotlin.coroutines.CoroutineContext

class SwitchFunction2(val caseIndex: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
    0 -> false
    1 -> {
      // Logs both arguments but still returns false.
      LogHelper.logMessage("main_decor  mp4 error  code=$p1  msg=$p2 ")
      false
    }

    2 -> {
      // p1 must be an Int or the cast throws. Zero (user cancel) skips the main-thread toast.
      if ((p1 as Int) != 0) {
        AppExecutors.runOnMainThread(Runnable { ToastHelper.showToastRes(MineStringRes.str_app_upload_err_retry) })
      }
      Unit
    }

    3 -> false
    4 -> false
    5 -> Unit
    6 -> Unit
    7 -> false
    8 -> {
      // Builds a comma-separated list: acc "" with element A gives "A", then acc "A" with B gives
      // "A, B".
      val acc = p1 as String
      val element = p2 as CoroutineContext.Element
      if (acc.isEmpty()) element.toString() else "$acc, $element"
    }

    // 将单个元素合并进上下文，拦截器始终放在最后
    9 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
    else -> true
  }

}
