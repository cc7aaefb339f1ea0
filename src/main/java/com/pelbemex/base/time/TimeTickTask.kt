/*
 * Runnable that forwards each run to a weakly held listener and does nothing once that listener is
 * collected.
 */
package com.pelbemex.base.time

import java.lang.ref.WeakReference

class TimeTickTask(listener: TimeTickListener) : Runnable {
    private val listenerRef = WeakReference(listener)
    override fun run() {
        listenerRef.get()?.onTimeTick()
    }
}
