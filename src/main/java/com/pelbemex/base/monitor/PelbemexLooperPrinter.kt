/*
 * A singleton that watches the main looper. On creation it schedules a self-repeating heartbeat
 * message. It also assembles the slow-task interceptors in a fixed order around one shared
 * PrintRequest, and keeps a duplicate-free list of SlowCallback listeners.
 */
package com.pelbemex.base.monitor

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

class PelbemexLooperPrinter private constructor() {

    /**
     * Each message handled here schedules the next one, so a single initial send keeps the
     * heartbeat going. The delay uses uptimeMillis, which does not count time the device spends in
     * deep sleep.
     */
    private class HeartbeatHandler(looper: Looper) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            // 每60秒再次发送心跳消息
            sendMessageAtTime(Message.obtain(), SystemClock.uptimeMillis() + 60 * 1000)
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer can override just one of them.
     */
    interface SlowCallback {
        // The main looper is running slow messages.
        fun onSlow() {}

        // The main looper is back to normal.
        fun onNormal() {}
    }

    private var printRequest: PrintRequest = PrintRequest()

    private val callbacks: ArrayList<SlowCallback> = ArrayList()

    private object SingletonHolder {
        val instance = PelbemexLooperPrinter()

    }

    companion object {
        @JvmField
        val INSTANCE = SingletonHolder.instance
    }

    /**
     * This runs only once, because SingletonHolder is the only caller of the constructor. The
     * order of the add calls sets the interceptor order, and index 0 starts the chain at
     * MessageCountInterceptor.
     */
    init {
       Looper.getMainLooper().apply {
           // 启动心跳检测
           HeartbeatHandler(this).sendMessageAtTime(Message.obtain(), SystemClock.uptimeMillis() + 60 * 1000)
           val slowTaskInterceptors = ArrayList<Any>()
           printRequest = PrintRequest()
           slowTaskInterceptors.add(MessageCountInterceptor())
           slowTaskInterceptors.add(AnrInterceptor())
           slowTaskInterceptors.add(FrameDropInterceptor())
           slowTaskInterceptors.add(StackTraceInterceptor())
           InterceptorChain(slowTaskInterceptors, printRequest, 0)
       }
    }

    /**
     * The contains check stops the same callback being registered twice.
     */
    fun addSlowCallback(callback: SlowCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeSlowCallback(callback: SlowCallback) {
        if (callbacks.contains(callback)) {
            callbacks.remove(callback)
        }
    }
}
