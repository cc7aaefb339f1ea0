/*
 * RxJava consumer for a successful consume acknowledgement: it ignores the emitted value, logs,
 * and resumes the waiting coroutine with true.
 */
package com.pelbemex.cn.sku

import com.pelbemex.base.exts.logw
import com.pelbemex.base.exts.resumeContinuation
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.Continuation

internal class ConsumeSuccessConsumer<T : Any>(val continuation: Continuation<Boolean>) : Consumer<T> {
    override fun accept(result: T) {
        "消费确认 回调接口success".logw("BillingPay")
        continuation.resumeContinuation(true)
    }
}
