/*
 * Shared constants: a marker for an unset int and a 500 ms timeout.
 */
package app.util

object Defaults {
    const val INT_UNSET = -1
    const val LONG_TIMEOUT_MS = 500L
}
