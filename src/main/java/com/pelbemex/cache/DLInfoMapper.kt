/*
 * Maps a BaseResult of DLCacheInfo to DLInfo objects. It first passes the raw, possibly null, list
 * to callback, then converts it through the manager with type 0, treating null as empty.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.DLCacheInfo
import com.pelbemex.service.entity.cache.DLInfo
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.functions.Function

internal class DLInfoMapper(val manager: LaunchCacheManager, val callback: (List<DLCacheInfo>?) -> Unit) :
        Function<BaseResult<List<DLCacheInfo>>, MutableList<DLInfo>> {
    @Throws(Exception::class)
    override fun apply(it: BaseResult<List<DLCacheInfo>>): MutableList<DLInfo> {
        val TAG = manager.TAG
        callback.invoke(it.res)
        return manager.transformToDLInfoList(0, it.res ?: emptyList<DLCacheInfo>())
    }
}
