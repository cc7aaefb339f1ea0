/*
 * Creates one timing listener per OkHttp call, giving each a unique increasing id from an atomic
 * counter and its creation time as the timing baseline.
 */
package com.pelbemex.base.utils.image

import java.util.concurrent.atomic.AtomicLong
import okhttp3.EventListener
import okhttp3.Call

/**
 * OkHttp EventListener.Factory：为每次 Call 创建独立的计时对象
 */
object NetworkTimingListenerFactory : EventListener.Factory {
    private val callIdCounter = AtomicLong(1L)
    override fun create(call: Call): EventListener {
        val id = callIdCounter.getAndIncrement()
        val now = System.nanoTime()
        return NetworkTimingListener(id, now)
    }
}
