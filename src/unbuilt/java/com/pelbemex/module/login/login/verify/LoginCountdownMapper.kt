package com.pelbemex.module.login.login.verify

import io.reactivex.rxjava3.core.m_2
import io.reactivex.rxjava3.schedulers.a_2
import rxfunctions.MapFunction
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
) : MapFunction<Any, m_2<Long>> {

    /**
     * The upstream value is ignored. The count is countdownSeconds + 1, e.g. 61 for 60.
     */
    override fun apply(it: Any): m_2<Long> {
        return m_2
            .k(0L, 1L, TimeUnit.SECONDS, a_2.b)
            .t(activity.countdownSeconds + 1)
    }
}
