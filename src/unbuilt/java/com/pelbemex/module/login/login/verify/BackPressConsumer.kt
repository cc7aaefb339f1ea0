package com.pelbemex.module.login.login.verify

import rxfunctions.Consumer2

class BackPressConsumer<T>(
    val activity: VerificationCodeLoginActivity,
) : Consumer2<T> {
    /**
     * The emitted value is ignored; any emission triggers back navigation.
     */
    override fun accept(t: T) {
        activity.onBackPressed()
    }
}
