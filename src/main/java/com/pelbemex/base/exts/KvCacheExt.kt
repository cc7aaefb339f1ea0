/*
 * Thin wrappers over the shared KvStore.mmkv store: ints are written with encode, strings are read
 * with a null default so a missing key gives null, and removal deletes the key; the top-level and
 * receiver forms forward to KvCacheExt.
 */
package com.pelbemex.base.exts

import com.pelbemex.base.utils.KvStore

object KvCacheExt {
    fun putCachedValue(value: Int, key: String?) {
        KvStore.mmkv.encode(key, value)
    }

    fun getCachedString(key: String?): String? = KvStore.mmkv.decodeString(key, null)

    fun removeCachedValue(key: String?) = KvStore.mmkv.removeValueForKey(key)
}

fun putCachedValue(value: Int, key: String?) = KvCacheExt.putCachedValue(value, key)

@JvmName("putCachedValueOf")
fun Int.putCachedValue(key: String?) = KvCacheExt.putCachedValue(this, key)

fun getCachedString(key: String?): String? = KvCacheExt.getCachedString(key)

@JvmName("getCachedStringOf")
fun String?.getCachedString(): String? = KvCacheExt.getCachedString(this)

fun removeCachedValue(key: String?) = KvCacheExt.removeCachedValue(key)
