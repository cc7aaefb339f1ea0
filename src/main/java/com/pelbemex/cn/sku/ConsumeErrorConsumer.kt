/*
 * RxJava error callback for the consume-confirmation report: it logs the failure and resumes the
 * waiting coroutine with false, so loadCacheAndPost does not save.
 */
package com.pelbemex.cn.sku

import com.pelbemex.base.exts.LogHelper
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConsumeErrorConsumer(private val continuation: Continuation<Boolean>) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        //发生了网络错误
        LogHelper.writeLog("cache order  消费确认 fail ", GooglePayCache.TAG)
        continuation.resume(false)
    }

}
