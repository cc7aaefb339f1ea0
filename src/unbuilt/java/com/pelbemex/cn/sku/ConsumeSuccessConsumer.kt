package com.pelbemex.cn.sku

import com.pelbemex.base.exts.logw
import com.pelbemex.base.exts.resumeContinuation
import hb.e
import kotlin.coroutines.Continuation

/**
 * Resumes true whatever the result value is; only that the callback ran matters.
 */
private class ConsumeSuccessConsumer<T>(val continuation: Continuation<Boolean>) : e<T> {
    override fun accept(result: T) {
        "消费确认 回调接口success".logw("BillingPay")
        continuation.resumeContinuation(true)
    }
}
