/*
 * Adapts an optional Callback2 into a Runnable; a null callback makes run do nothing.
 */
package com.pelbemex.cache.widget.reward

class CallbackRunnable(private val callback: Callback2?) : Runnable {
    override fun run() {
        callback?.onComplete()
    }
}
