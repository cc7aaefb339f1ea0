/*
 * Copies each emitted value, cast to String, into the activity's nickname field.
 */
package com.pelbemex.module.login.login.fill

class FillDataNicknameConsumer<T : Any>(
    private val activity: FillDataActivity
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(nickname: T) {
        activity.nickname.set(nickname as String)
    }
}
