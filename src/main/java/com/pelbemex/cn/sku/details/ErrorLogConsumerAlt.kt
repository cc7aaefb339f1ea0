/*
 * RxJava error consumer that only prints the stack trace of each throwable it receives.
 */
package com.pelbemex.cn.sku.details

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumerAlt : Consumer<Throwable> {

    override fun accept(value: Throwable) {
        value.printStackTrace()
    }
}
