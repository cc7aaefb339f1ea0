package threadlocal

/**
 * Allocates four thread-local slots when first loaded.
 */
object ThreadLocalSlots {
    /**
     * DEFAULT_INDEX is a compile-time constant, so reading it never runs the init block.
     */
    const val DEFAULT_INDEX = 0

    init {
        val threadLocals = Array(size = 4) { ThreadLocal<Any?>() }
    }
}
