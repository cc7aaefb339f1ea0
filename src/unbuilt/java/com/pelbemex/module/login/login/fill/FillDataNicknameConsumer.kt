package com.pelbemex.module.login.login.fill

class FillDataNicknameConsumer<T>(
    private val activity: FillDataActivity
) : hb.e<T> {

    /**
     * The value must be a String, or the cast throws ClassCastException.
     */
    override fun accept(nickname: T) {
        activity.nickname.a(nickname as String)
    }
}
