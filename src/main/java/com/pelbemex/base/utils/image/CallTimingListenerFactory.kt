/*
 * Creates one CallTimingListener per OkHttp call, giving it the next id from a shared atomic
 * counter and the current nanoTime as its start.
 */
package com.pelbemex.base.utils.image

import java.util.concurrent.atomic.AtomicLong
import okhttp3.Call
import okhttp3.EventListener

object CallTimingListenerFactory : EventListener.Factory {

    val idCounter = AtomicLong(1)

    override fun create(call: Call): EventListener {
        val id = idCounter.getAndIncrement()
        val startNs = System.nanoTime()
        return CallTimingListener(id, startNs)
    }
}
