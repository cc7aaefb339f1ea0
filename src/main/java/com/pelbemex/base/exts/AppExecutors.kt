/*
 * Sends Runnables to a background executor, to the main thread, or to the main thread after a
 * delay, all through the shared handler holder of MainThreadExecutor.getInstance(). When the
 * caller is already on the main thread, main-thread work runs inline and finishes before the call
 * returns; otherwise it is queued.
 */
package com.pelbemex.base.exts

import android.os.Looper
import com.pelbemex.base.exts.task.MainHandlerHolder
import com.pelbemex.base.exts.task.MainThreadExecutor

object AppExecutors {

    @JvmStatic
    fun runOnBackground(runnable: Runnable) {
        MainThreadExecutor.getInstance().handlerHolder.backgroundExecutor.execute(runnable)
    }

    @JvmStatic
    fun runDelayed(delayMillis: Long, runnable: Runnable) {
        // A zero delay skips the handler, so the runnable may run synchronously here; any other
        // value, including a negative one, goes to postDelayed.
        if (delayMillis == 0L) {
            runOnMainThread(runnable)
            return
        }
        val delegate = MainThreadExecutor.getInstance().handlerHolder
        // Lazily create the main-thread handler once
        if (delegate.mainHandler == null) {
            synchronized(delegate.lock) {
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper())
                }
            }
        }
        delegate.mainHandler!!.postDelayed(runnable, delayMillis)
    }

    /** Same as [runOnMainThread]. */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) = runOnMainThread(runnable)

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        val executor = MainThreadExecutor.getInstance()
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            runnable.run()
            return
        }
        executor.postToMain(runnable)
    }
}
