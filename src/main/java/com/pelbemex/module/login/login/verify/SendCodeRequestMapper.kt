/*
 * Turns any upstream trigger into a send-code request built from the activity's verification
 * parameters, and returns it as an Observable.
 */
package com.pelbemex.module.login.login.verify

import app.api.UserApi
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * 发送验证码请求映射函数.
 *
 * 参数类型:
 * - P = Int (it) — 上游事件
 * - R = 包装后的 HTTP 请求
 */
internal class SendCodeRequestMapper(
    val activity: VerificationCodeLoginActivity
) : Function<Any, Observable<Any>> {

    override fun apply(it: Any): Observable<Any> {
        // stype is state + 1, so a missing state gives 1 and state 1 gives 2; a null phone, area
        // or channel goes into the map as null.
        val request = UserApi.submitUserAction(
            mapOf(
                "mobilephone" to activity.verificationParam?.phone,
                "area" to activity.verificationParam?.area,
                "stype" to (activity.verificationParam?.state ?: 0) + 1,
                "channel" to activity.verificationParam?.channel
            )
        )
        return (request as Flowable<Any>).toObservable()
    }
}
