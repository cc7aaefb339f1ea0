/*
 * Turns a stream of BaseResult replies into a stream of their payloads, converting any failure
 * into a response exception.
 */
package com.talsavel.http.transformers

import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class ErrorFallbackTransformer<T : Any> : FlowableTransformer<BaseResult<out T>, T> {

    companion object {
        fun <T : Any> getInstance(): ErrorFallbackTransformer<T> {
            return ErrorFallbackTransformer()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Flowable<BaseResult<out T>>): Publisher<T> {
        // 解包数据，出错时把异常转换后返回
        return upstream.map(ResultUnwrapper.instance as Function<BaseResult<out T>, T>)
            .onErrorResumeNext(ErrorMapper.instance as Function<Throwable, Publisher<out T>>)
    }

}
