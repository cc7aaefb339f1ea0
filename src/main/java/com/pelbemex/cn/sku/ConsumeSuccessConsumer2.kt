/*
 * RxJava success callback for the consume-confirmation report: it removes the reported orders from
 * the owner's in-memory cache, logs the remaining size and resumes the waiting coroutine with
 * true.
 */
package com.pelbemex.cn.sku

import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConsumeSuccessConsumer2(
    private val singleItem: Boolean,
    private val owner: GooglePayCache,
    private val orders: List<MutableMap<String, String>>,
    private val continuation: Continuation<Boolean>
) : Consumer<List<String>> {
    override fun accept(result: List<String>) {
        // With one order sent, the sent maps are removed by equality, whatever ids the server
        // returned.
        if (singleItem) {
            owner.cache?.cacheData?.removeAll(orders)
            LogHelper.logDebug(GooglePayCache.TAG, "消耗的订单上报成功，删除本地单个缓存订单 ")

        } else {
            // Otherwise only cached entries whose orderId appears in result are removed; any
            // others stay cached for the next report.
            owner.cache?.cacheData?.listIterator()?.run {
                while (hasNext()) {
                    val cacheData = next()
                    result.forEach { oderId ->
                        if (cacheData["orderId"] == oderId) {
                            LogHelper.logDebug(GooglePayCache.TAG, "消耗的订单上报成功，删除本地缓存订单: $oderId")
                            remove()
                        }
                    }
                }
            }
        }
        LogHelper.writeLog("cache order 消费确认 success retain cacheSize: ${owner.cache?.cacheData?.size}", GooglePayCache.TAG)
        // True makes loadCacheAndPost persist the reduced list.
        continuation.resume(true)
    }

}
