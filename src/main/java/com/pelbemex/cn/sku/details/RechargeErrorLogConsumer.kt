/*
 * Rx error handler that prints the stack trace of each Throwable; used for settingItem1 clicks.
 */
package com.pelbemex.cn.sku.details

import io.reactivex.rxjava3.functions.Consumer

class RechargeErrorLogConsumer<T : Throwable> : Consumer<T> {
    override fun accept(throwable: T) {
        throwable.printStackTrace()
    }
}
