/*
 * Prints the stack trace of any error from the confirm click stream.
 */
package com.pelbemex.cn.sku.dialog

import io.reactivex.rxjava3.functions.Consumer

class ConfirmErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
