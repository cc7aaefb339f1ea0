package com.pelbemex.module.login.login.password

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer : Consumer<Any> {
    override fun accept(input: Any) {
        // Print the error stack trace
        (input as Throwable).printStackTrace()
    }
}
