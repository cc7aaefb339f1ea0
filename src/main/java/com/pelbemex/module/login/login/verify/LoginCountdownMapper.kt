/*
 * Maps any upstream event into a one-second tick sequence on the computation scheduler, which
 * drives the resend countdown.
 */
package com.pelbemex.module.login.login.verify

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * 登录页倒计时映射函数（重新发送按钮等待倒计时）.
 *
 * 参数类型:
 * - P = Any (it) — 上游事件
 * - R = 倒计时序列
 */
internal class LoginCountdownMapper(
    val activity: VerificationCodeLoginActivity
) : Function<Any, Observable<Long>> {

    /**
     * Emits 0 at once and then one value per second, countdownSeconds + 1 values in all; with 60
     * the ticks run 0 through 60.
     */
    override fun apply(it: Any): Observable<Long> {
        return Observable
            .interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .take(activity.countdownSeconds + 1)
    }
}
