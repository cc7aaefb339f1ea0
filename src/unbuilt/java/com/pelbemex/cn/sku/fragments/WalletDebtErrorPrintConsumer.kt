package com.pelbemex.cn.sku.fragments

import callback.Consumer2

/**
 * Errors from this action are printed and never rethrown.
 */
class WalletDebtErrorPrintConsumer : Consumer2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
