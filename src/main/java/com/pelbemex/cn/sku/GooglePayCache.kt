/*
 * Keeps purchase-order maps in an in-memory list and persists the whole list as JSON in a
 * key-value store, so unconfirmed orders survive restarts. addCache timestamps and inserts an
 * order, deleteCache drops one by purchaseToken, and loadCacheAndPost loads the stored list,
 * prunes entries older than three days and reports the rest through notifyConsume. Each operation
 * launches on one Default-dispatcher scope and works on the shared cache field. The Rx consumers
 * also change that list when the report returns.
 */
package com.pelbemex.cn.sku

import app.api.SettingsApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getCachedString
import com.pelbemex.base.utils.KvStore
import com.talsavel.http.transformers.SchedulersTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

class GooglePayCache {
    companion object {
        private const val SP_CACHE_NAME = "google_pay_order_cache"
        /**
         * Map key holding an entry's insertion time as epoch milliseconds in string form.
         */
        private const val SP_CACHE_TIME = "google_pay_order_time_key"
        const val TAG = "GooglePayCache"
        const val DEFAULT_FLAG = 0

        /**
         * Reads from storage only while cache is null. A missing stored string becomes an empty
         * JSON object, and any exception while reading or parsing yields an empty GoogleOrderList.
         */
        suspend fun loadCache(instance: GooglePayCache) {
            if (instance.cache != null) {
                return
            }
            var cache = try {
                val cacheJson =
                    getCachedString(SP_CACHE_NAME) ?: JSONObject().toString()
                GsonUtils.fromJson(cacheJson, GoogleOrderList::class.java)
            } catch (e: Exception) {
                GoogleOrderList()
            }
            LogHelper.logDebug("GooglePayCache", "读取缓存订单信息  remain:${cache.cacheData.size}")
            instance.cache = cache
        }

        /**
         * Rewrites the whole list; does nothing while cache is null.
         */
        suspend fun saveCache(instance: GooglePayCache) {
            LogHelper.logDebug("GooglePayCache", "saveCacheInner ${Thread.currentThread().name}")
            instance.cache?.let {
                KvStore.putString(SP_CACHE_NAME, GsonUtils.toJson(it))
            }
        }
    }

    var cache: GoogleOrderList? = null


    var job: Job? = null

    private val scope = CoroutineScope(Dispatchers.Default)

    fun addCache(data: MutableMap<String, String>) {
        scope.launch {
            LogHelper.logDebug(TAG, "addCache ${Thread.currentThread().name}")
            if (cache == null) {
                loadCache(this@GooglePayCache)
            }
            data[SP_CACHE_TIME] = System.currentTimeMillis().toString()
            // A fresh iterator sits at index 0, so add inserts there and the newest order comes
            // first.
            cache?.cacheData?.listIterator()?.add(data)
            saveCache(this@GooglePayCache)
        }
    }

    /**
     * 读取缓存，清理过期订单后上报消费确认，上报成功则保存缓存
     */
    fun loadCacheAndPost() {
        scope.launch {
            loadCache(this@GooglePayCache)
            LogHelper.logDebug(TAG, "检查订单信息是否过时 checkCacheExpired  ${Thread.currentThread().name}")
            //检查过期
            cache?.cacheData?.let {
                val dataIterator = it.listIterator()
                while (dataIterator.hasNext()) {
                    val data = dataIterator.next()
                    //过期时间 3天
                    try {
                        // Entries without a stamp start their three-day window now.
                        if (!data.containsKey(SP_CACHE_TIME)) {
                            data[SP_CACHE_TIME] = System.currentTimeMillis().toString()
                        }
                        // 1000*60*60*24*3 = 259,200,000 ms, which fits in Int. An entry stamped
                        // that long ago or earlier is removed. A non-numeric stamp throws in
                        // toLong, and the catch keeps that entry.
                        if (System.currentTimeMillis() - (data[SP_CACHE_TIME] ?: System.currentTimeMillis()
                                .toString()).toLong() >= 1000 * 60 * 60 * 24 * 3
                        ) {
                            dataIterator.remove()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // Suspends until a consumer resumes it: false for an empty list or a network error,
            // true on success.
            val posted = suspendCoroutine<Boolean> { continuation ->
                val data = cache?.cacheData
                if (data.isNullOrEmpty()) {
                    continuation.resume(false)
                    LogHelper.logDebug(TAG, "start 调用消费确认回调接口  数据为空")
                    return@suspendCoroutine
                }
                // The copy holds the same map objects, so removeAll in the success consumer can
                // match them by equality.
                val params: MutableList<MutableMap<String, String>> = ArrayList()
                params.addAll(data)
                val singleItem = params.size == 1
                LogHelper.logDebug(TAG, "start 调用消费确认回调接口 params data size: ${params.size}   ${Thread.currentThread().name}")
                SettingsApi.getApi().notifyConsume(params).compose(SchedulersTransformer()).subscribe(
                    ConsumeSuccessConsumer2(singleItem, this@GooglePayCache, params, continuation),
                    ConsumeErrorConsumer(continuation)
                )
            }
            // Without a successful report, the expiry pruning stays in memory only.
            if (posted) {
                saveCache(this@GooglePayCache)
            }
        }
    }


    /**
     * Removes the first entry whose purchaseToken equals the given one; a missing token matches
     * nothing. It does not load the cache, and it saves even when nothing matched.
     */
    fun deleteCache(data: Map<String, String>) {
        try {
            scope.launch {
                LogHelper.logDebug(TAG, "deleteCache ${Thread.currentThread().name}")
                run out@{
                    cache?.cacheData?.let {
                        val cacheIterator = it.listIterator()
                        while (cacheIterator.hasNext()) {
                            val cacheData = cacheIterator.next()
                            if (data["purchaseToken"] == null || data["purchaseToken"] != cacheData["purchaseToken"]) {
                                continue
                            }
                            LogHelper.logDebug(TAG, "deleteCache successful!!  ${Thread.currentThread().name}")
                            cacheIterator.remove()
                            // Leaves the loop after the first match, so later entries with the
                            // same token stay.
                            return@out
                        }
                    }
                }
                saveCache(this@GooglePayCache)
            }
        } catch (e: Exception) {
            e.message
        }
    }


}
