/*
 * Minimal long-valued key store used by LocalCacheStore and implemented by MmkvStore.
 */
package app.config2

interface LocalCacheEntry {
    fun putLong(key: String, value: Long)

    fun getLong(key: String): Long
}
