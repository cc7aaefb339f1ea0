package com.pelbemex.base.utils

import io.reactivex.rxjava3.core.Observable

/**
 * Click throttling over TimerUtils.createDuration: within each window of duration milliseconds
 * only the first click passes.
 */
object ClickDebounceUtils {
    @JvmStatic
    fun <T : Any> throttleClick(duration: Int) = TimerUtils.createDuration<T>(duration)

    @JvmStatic
    fun <T : Any> throttleClicks(duration: Int, clicks: Observable<T>): Observable<T> =
        clicks.compose(TimerUtils.createDuration(duration))
}
