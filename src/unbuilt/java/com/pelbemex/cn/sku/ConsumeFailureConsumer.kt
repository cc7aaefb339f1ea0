package com.pelbemex.cn.sku

import com.pelbemex.base.exts.logw
import com.pelbemex.base.exts.resumeContinuation
import hb.e
import kotlin.coroutines.Continuation

/**
 * Any error value resumes false. The throwable itself is neither logged nor rethrown.
 */
private class ConsumeFailureConsumer<T>(val continuation: Continuation<Boolean>) : e<T> {
    override fun accept(throwable: T) {
        "消费确认 回调接口 fail ".logw("BillingPay")
        continuation.resumeContinuation(false)
    }

}
