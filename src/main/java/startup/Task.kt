package startup

import java.util.concurrent.CountDownLatch

/**
 * One step of the app start, run by TaskDispatcher once every task in [dependsOn] has finished.
 */
abstract class Task : Runnable {

    /** Task types that must finish first; null or empty for none. */
    open fun dependsOn(): List<Class<*>>? = null

    /** True for a background task that the dispatcher holds until the main screen is ready. */
    open fun needWait(): Boolean = false

    open fun runOnMainThread(): Boolean = false

    /** Counted down once for each finished dependency. */
    @JvmField
    val dependencyLatch = CountDownLatch(dependsOn()?.size ?: 0)
}
