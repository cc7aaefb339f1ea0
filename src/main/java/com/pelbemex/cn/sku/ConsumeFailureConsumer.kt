/*
 * RxJava consumer that ignores the value it receives, logs a warning and resumes the waiting
 * coroutine with false to mark a failed consume acknowledgement.
 */
package com.pelbemex.cn.sku

import com.pelbemex.base.exts.logw
import com.pelbemex.base.exts.resumeContinuation
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.Continuation

internal class ConsumeFailureConsumer<T : Any>(val continuation: Continuation<Boolean>) : Consumer<T> {
    override fun accept(throwable: T) {
        "消费确认 回调接口 fail ".logw("BillingPay")
        continuation.resumeContinuation(false)
    }

}
