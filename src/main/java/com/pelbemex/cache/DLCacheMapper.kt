/*
 * Maps a driver-list response to download entries. It first passes the raw, possibly null, list to
 * the callback. It then converts that list, treating null as empty, through transformToDLInfoList
 * with group 2.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.DLCacheInfo
import com.pelbemex.service.entity.cache.DLInfo
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.functions.Function

internal class DLCacheMapper(private val manager: LaunchCacheManager,private val callback: (List<DLCacheInfo>?)->Unit) : Function<BaseResult<List<DLCacheInfo>>,MutableList<DLInfo>> {
    override fun apply(it: BaseResult<List<DLCacheInfo>>): MutableList<DLInfo> {
        callback(it.res)
        val list = it.res ?: arrayListOf()
        return manager.transformToDLInfoList(2,list)
    }
}
