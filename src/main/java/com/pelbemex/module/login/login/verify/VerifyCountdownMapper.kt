/*
 * Maps a retry event into a tick sequence, one value per second on the computation scheduler, for
 * VerificationCodeActivity's countdown.
 */
package com.pelbemex.module.login.login.verify

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * 验证码倒计时映射函数（重试按钮等待倒计时）.
 *
 * 参数类型:
 * - P = Any (retryEvent) — 重试触发事件
 * - R = 倒计时序列
 */
internal class VerifyCountdownMapper(
    val activity: VerificationCodeActivity
) : Function<Any, Observable<Long>> {

    /**
     * Emits verificationCodeTime + 1 values starting at 0, the first at once; a time of 30 yields
     * 0 through 30 over 30 seconds.
     */
    override fun apply(retryEvent: Any): Observable<Long> {
        return Observable
            .interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .take(activity.verificationCodeTime + 1)
    }
}
