/*
 * Implements LocalCacheEntry on KvStore's MMKV instance; an absent key reads as 0, which
 * markOncePerDay treats as unset.
 */
package app.config2

import com.pelbemex.base.utils.KvStore

object MmkvStore : LocalCacheEntry {
    override fun getLong(key: String): Long {
        return KvStore.mmkv.decodeLong(key, 0)
    }

    override fun putLong(key: String, value: Long) {
        KvStore.putLong(key, value)
    }
}
