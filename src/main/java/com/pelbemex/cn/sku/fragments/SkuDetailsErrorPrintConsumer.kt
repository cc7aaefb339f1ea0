/*
 * Acts as an RxJava error callback that prints the stack trace of each throwable it receives.
 */
package com.pelbemex.cn.sku.fragments

import io.reactivex.rxjava3.functions.Consumer

class SkuDetailsErrorPrintConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
