package com.pelbemex.module.login.login.verify

import io.reactivex.rxjava3.core.m_2
import io.reactivex.rxjava3.schedulers.a_2
import rxfunctions.MapFunction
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
) : MapFunction<Any, m_2<Long>> {

    /**
     * The retry event itself is ignored, and each event builds a fresh sequence. The count passed
     * is countdownSeconds + 1, e.g. 61 for 60.
     */
    override fun apply(retryEvent: Any): m_2<Long> {
        return m_2
            .k(0L, 1L, TimeUnit.SECONDS, a_2.b)
            .t(activity.countdownSeconds + 1)
    }
}
