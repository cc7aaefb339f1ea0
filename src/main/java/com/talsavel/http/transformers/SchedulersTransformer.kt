package com.talsavel.http.transformers

import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher
import schedulers.RxSchedulers

class SchedulersTransformer<T : Any> : FlowableTransformer<BaseResult<out T?>, T>,
    ObservableTransformer<BaseResult<out T?>, T> {

    companion object {
        fun <T : Any> getInstance(): SchedulersTransformer<T> {
            return SchedulersTransformer()
        }

        /** Only the io/main scheduler switch; the reply stays wrapped for the caller to read. */
        fun <T : Any> ioObservable(): FlowableTransformer<T, T> = RxSchedulers.ioMain()

        /** The request with the schedulers, unwrapping and error conversion of this transformer. */
        fun <T : Any> safeRequest(source: Flowable<out BaseResult<out T?>>): Flowable<T> =
            source.compose(SchedulersTransformer<T>())

        /** A service reply with the schedulers and unwrapping of this transformer applied. */
        fun <T : Any> transformResponse(source: Flowable<out BaseResult<out T?>>): Flowable<T> =
            source.compose(SchedulersTransformer<T>())

        fun <T : Any> transformResponse(source: Observable<out BaseResult<out T?>>): Observable<T> =
            source.compose(SchedulersTransformer<T>())
    }

    /**
     * RxSchedulers.ioMain is applied before unwrapping, so ErrorFallbackTransformer sees results
     * only after that scheduler switch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Flowable<BaseResult<out T?>>): Publisher<T> {
        // A null res cannot travel in a stream, so unwrapping treats the value as non-null.
        return (upstream as Flowable<BaseResult<out T>>).compose(RxSchedulers.ioMain<BaseResult<out T>>())
            .compose(ErrorFallbackTransformer.getInstance<T>())
    }

    /**
     * The same work for an Observable reply: io/main schedulers, then the result is unwrapped and
     * an error is converted as for a Flowable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<BaseResult<out T?>>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map(ResultUnwrapper.instance as Function<BaseResult<out T?>, T>)
            .onErrorResumeNext { Observable.error(app.net.error.ErrorMapper.toResponseException(it)) }
    }

}
