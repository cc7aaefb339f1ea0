/*
 * Three-state sort order that can step cyclically and be looked up from a stored int.
 */
package com.pelbemex.service.entity

enum class Sort(val value: Int) {
    NORMAL(0), UP(1), DOWN(2);

    fun next(): Sort {
        // Steps by ordinal and wraps around, so DOWN (ordinal 2) gives (2+1)%3 = 0, NORMAL.
        return values()[(ordinal + 1) % values().size]
    }

    companion object {
        /**
         * Ints that match no entry fall back to NORMAL instead of failing.
         */
        fun get(value: Int) = (values().firstOrNull { it.value == value } ?: NORMAL)
    }
}
