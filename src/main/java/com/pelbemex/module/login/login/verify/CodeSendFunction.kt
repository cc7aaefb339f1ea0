/*
 * Maps an Rx item to the send-code step. When the activity's sendCode flag is true, it submits a
 * user action with phone, area, stype and channel. Otherwise it only sets the flag and emits a
 * placeholder, so the next call sends. The incoming Int is not read.
 */
package com.pelbemex.module.login.login.verify

import app.api.UserApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class CodeSendFunction<T, R>(private val activity: VerificationCodeActivity) : Function<Int, Observable<*>> {
    override fun apply(it: Int): Observable<*> {
        return activity.run {
            if (sendCode == true) {
                val phone = verificationParam?.phone
                val area = verificationParam?.area
                // A null parameter or state 0 gives stype 1; state 2 gives 3.
                val state = (verificationParam?.state ?: 0) + 1
                val channel = verificationParam?.channel
                UserApi.submitUserAction(
                    mapOf("mobilephone" to phone, "area" to area, "stype" to state, "channel" to channel)
                ).toObservable()
            } else {
                sendCode = true
                Observable.just(Any())
            }
        }
    }
}
