/*
 * Holds a list of DLCacheInfo entries with a timestamp; toString labels it AppResTimeData.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.DLCacheInfo

data class CacheEntry(val dataList: List<DLCacheInfo> = listOf(), val timestamp: Long = 0) {
    override fun toString(): String = "AppResTimeData(dataList=$dataList, timestamp=$timestamp)"
}
