/*
 * An RxJava error consumer that only prints the throwable's stack trace.
 */
package com.pelbemex.cn.sku.fragments

import io.reactivex.rxjava3.functions.Consumer

class ThrowableLogger<T> : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
