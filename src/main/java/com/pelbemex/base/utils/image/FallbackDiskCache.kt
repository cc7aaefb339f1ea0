/*
 * Serves Glide disk-cache reads from the wrapped cache first and, on a miss, from a second cache
 * built on first use; writes, deletes and clears touch only the wrapped cache.
 */
package com.pelbemex.base.utils.image

import app.dispatch.StartupTaskDispatcher
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

/**
 * 代理磁盘缓存：写入主缓存，读取时优先主缓存，再回退到备用缓存。
 */
class FallbackDiskCache(realCache: DiskCache) : DiskCache {
    private val primaryCache: DiskCache = realCache
    /**
     * Any throwable while building yields null, which lazy then keeps, so later misses return null
     * without retrying.
     */
    private val fallbackCache: kotlin.Lazy<DiskCache?> = kotlin.lazy {
        try {
            StartupTaskDispatcher(this).invoke() as DiskCache?
        } catch (_: Throwable) {
            null
        }
    }

    override fun put(key: Key?, writer: DiskCache.Writer?) {
        primaryCache.put(key, writer)
    }

    override fun get(key: Key?): File? {
        val primary = primaryCache.get(key)
        if (primary != null) {
            return primary
        }

        val fallback = fallbackCache.value?.get(key)
        return fallback
    }

    override fun delete(key: Key?) {
        primaryCache.delete(key)
    }

    override fun clear() {
        primaryCache.clear()
    }
}
