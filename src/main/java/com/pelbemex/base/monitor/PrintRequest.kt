/*
 * Holds an interval, which defaults to zero, and three copy-on-write lists of SlowCallback. A list
 * can be iterated while callbacks are being added.
 */
package com.pelbemex.base.monitor

import java.util.concurrent.CopyOnWriteArrayList

class PrintRequest(val interval: Long = 0L) {

    // 堆栈上报接口
    val stackTraceCallbacks = CopyOnWriteArrayList<PelbemexLooperPrinter.SlowCallback>()
    // 消息数量上报接口
    val messageCountCallbacks = CopyOnWriteArrayList<PelbemexLooperPrinter.SlowCallback>()
    val frameDropCallbacks = CopyOnWriteArrayList<PelbemexLooperPrinter.SlowCallback>()
}
