/*
 * Serves as an onErrorResumeNext function: it takes a Throwable and returns an error Flowable
 * carrying toResponseException's conversion of it. One untyped instance is shared and cast at each
 * use.
 */
package com.talsavel.http.transformers

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

internal class ErrorMapper<T : Any, R : Any> : Function<T, R> {

    companion object {
        @JvmField
        val instance = ErrorMapper<Any, Any>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        // 把异常转换后作为错误流返回
        return Flowable.error<Any>(app.net.error.ErrorMapper.toResponseException(t as Throwable)) as R
    }

}
