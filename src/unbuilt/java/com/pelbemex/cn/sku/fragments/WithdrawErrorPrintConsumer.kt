package com.pelbemex.cn.sku.fragments

import callback.Consumer2

/**
 * Failures are printed to the stack trace and otherwise swallowed.
 */
class WithdrawErrorPrintConsumer : Consumer2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
