package app.pool

import java.util.concurrent.ConcurrentLinkedQueue

class ObjectPool<T : Any?> (
    var currentSize: Int, val creator: () -> T
) {
    val pool = ConcurrentLinkedQueue<T>()

    /** The most objects the pool keeps; save drops any beyond it. */
    var maxSize: Int
        get() = currentSize
        set(value) {
            currentSize = value
        }

    /** The pooled objects, oldest first. */
    val queue: ConcurrentLinkedQueue<T>
        get() = pool

    /** A pooled object, or a new one from creator when the pool is empty. */
    fun obtain(): T = pool.poll() ?: creator()

    /** Gives an object back to the pool, unless the pool already holds maxSize objects. */
    fun save(item: T) {
        if (pool.size < currentSize) {
            pool.offer(item)
        }
    }

    /**
     * Fills the pool eagerly with currentSize objects; zero or a negative size creates none.
     */
    init {
        repeat(currentSize) {
            pool.offer(creator())
        }
    }
}
