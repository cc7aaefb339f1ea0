package androidx.media3.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import java.util.concurrent.TimeUnit

/**
 * Keeps the first item of each [duration] window and drops the rest, so a burst of clicks counts
 * once.
 */
class ThrottleFirstTransformer<T : Any>(private val duration: Int, private val unit: TimeUnit) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.throttleFirst(duration.toLong(), unit)
}
