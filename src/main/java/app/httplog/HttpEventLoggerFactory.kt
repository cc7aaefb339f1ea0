/*
 * Gives each new call its own HttpEventLogger, with a unique id that starts at 1 and increases,
 * and with the creation time as the call's start.
 */
package app.httplog

import okhttp3.EventListener
import okhttp3.Call
import java.util.concurrent.atomic.AtomicLong

object HttpEventLoggerFactory : EventListener.Factory {
    val callIdCounter = AtomicLong(1)

    override fun create(call: Call): EventListener {
        return HttpEventLogger(callIdCounter.getAndIncrement(), System.nanoTime())
    }
}
