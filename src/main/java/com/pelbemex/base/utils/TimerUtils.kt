/*
 * Holds RxJava helpers: a throttle transformer timed in milliseconds, a per-second countdown, and
 * a transformer that subscribes on io and observes on the main thread for both Observable and
 * Flowable.
 */
package com.pelbemex.base.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

object TimerUtils {
    val timeUnit = TimeUnit.MILLISECONDS

    /**
     * duration is read in milliseconds through timeUnit.
     */
    fun <T : Any> createDuration(duration: Int): androidx.media3.common.ThrottleFirstTransformer<T> {
        return androidx.media3.common.ThrottleFirstTransformer(duration, timeUnit)
    }

    /**
     * take(count + 1) yields count + 1 ticks, so count 3 emits at 0, 1, 2 and 3 seconds and then
     * completes.
     */
    fun countdown(count: Long): io.reactivex.rxjava3.core.Observable<Long> {
        // Ticks start at once and come every second on the computation scheduler; ioToMain moves
        // delivery to the main thread.
        return Observable.interval(0L, 1, TimeUnit.SECONDS, Schedulers.computation())
            .compose(ioToMain<Long>())
            .map(TimeDeltaMapper<Any, Long>(count))
            .take(count + 1)
    }

    /**
     * Subscribes on the io pool and delivers on the main thread; composes into an Observable or a
     * Flowable alike.
     */
    fun <T : Any> ioToMain(): IoMainTransformer<T> = IoMainTransformer()

    class IoMainTransformer<T : Any> : ObservableTransformer<T, T>, FlowableTransformer<T, T> {
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
