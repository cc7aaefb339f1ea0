/*
 * Prints each received throwable's stack trace and does nothing else.
 */
package com.pelbemex.module.login.login

import io.reactivex.rxjava3.functions.Consumer

class LanguageErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
