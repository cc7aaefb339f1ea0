/*
 * Runnable that calls onComplete on its Callback2, or does nothing when null.
 */
package com.pelbemex.cache.widget.reward

class CallbackRunnable2(@JvmField val callback: Callback2?) : Runnable {

    override fun run() {
        callback?.onComplete()
    }
}
