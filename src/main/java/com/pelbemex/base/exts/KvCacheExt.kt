package com.pelbemex.base.exts

import com.pelbemex.base.utils.KvStore

object KvCacheExt {
    /**
     * Thin wrappers over the shared MMKV instance; a missing key reads back as null.
     */
    fun putCachedValue(value: Int, key: String?) {
        KvStore.mmkv.encode(key, value)
    }

    fun getCachedString(key: String?): String? = KvStore.mmkv.decodeString(key, null)

    fun removeCachedValue(key: String?) = KvStore.mmkv.removeValueForKey(key)
}
