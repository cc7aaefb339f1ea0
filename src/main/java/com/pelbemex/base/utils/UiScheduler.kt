package com.pelbemex.base.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

/**
 * Timers whose ticks arrive on the main thread, so subscribers may touch views.
 */
object UiScheduler {

    /**
     * One tick after the given number of seconds.
     */
    fun timer(seconds: Long): Flowable<Long> =
        Flowable.timer(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
}
