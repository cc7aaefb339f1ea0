/*
 * An RxJava consumer that ignores the emitted item and runs the activity's back-press handling.
 */
package com.pelbemex.module.login.login.verify

import io.reactivex.rxjava3.functions.Consumer

class BackPressConsumer<T : Any>(
    val activity: VerificationCodeLoginActivity,
) : Consumer<T> {
    override fun accept(t: T) {
        activity.onBackPressed()
    }
}
