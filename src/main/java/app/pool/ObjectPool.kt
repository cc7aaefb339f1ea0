package app.pool

import java.util.concurrent.ConcurrentLinkedQueue

class ObjectPool<T : Any?> (
    var currentSize: Int, val creator: () -> T
) {
    val pool = ConcurrentLinkedQueue<T>()

    /**
     * Fills the pool eagerly with currentSize objects; zero or a negative size creates none.
     */
    init {
        repeat(currentSize) {
            pool.offer(creator())
        }
    }
}
