package com.talsavel.http.transformers

import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import org.reactivestreams.Publisher
import schedulers.RxSchedulers

class SchedulersTransformer<T : Any> : FlowableTransformer<BaseResult<out T>, T> {

    companion object {
        fun <T : Any> getInstance(): SchedulersTransformer<T> {
            return SchedulersTransformer()
        }
    }

    /**
     * RxSchedulers.ioMain is applied before unwrapping, so ErrorFallbackTransformer sees results
     * only after that scheduler switch.
     */
    override fun apply(upstream: Flowable<BaseResult<out T>>): Publisher<T> {
        return upstream.compose(RxSchedulers.ioMain<BaseResult<out T>>())
            .compose(ErrorFallbackTransformer.getInstance<T>())
    }

}
