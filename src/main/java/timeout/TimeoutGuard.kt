package timeout

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One result that may come from the work or from its timeout: the first [complete] wins, stores
 * [result] and opens [latch]; later calls change nothing.
 */
class TimeoutGuard {
    @JvmField
    val finished = AtomicBoolean(false)

    @JvmField
    val latch = CountDownLatch(1)

    @Volatile
    var result: Any? = null
        private set

    /** Returns false when the guard had already finished. */
    fun complete(value: Any?): Boolean {
        if (!finished.compareAndSet(false, true)) return false
        result = value
        latch.countDown()
        return true
    }
}
