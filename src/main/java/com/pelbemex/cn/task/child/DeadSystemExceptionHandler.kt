/*
 * Wraps another uncaught-exception handler. Errors whose text contains DeadSystemException are
 * swallowed; on the main thread the looper is restarted, and anything it throws is fed back here.
 * All other errors go to the wrapped handler.
 */
package com.pelbemex.cn.task.child

import android.os.Looper

class DeadSystemExceptionHandler(private val buglyExceptionHandler: Thread.UncaughtExceptionHandler) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(
        t: Thread,
        e: Throwable
    ) {
        if (e.toString().contains("DeadSystemException")) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                try {
                    Looper.loop()
                } catch (ex: Throwable) {
                    uncaughtException(Thread.currentThread(), ex)
                }
            }
        } else {
            buglyExceptionHandler.uncaughtException(t, e)
        }
    }
}
