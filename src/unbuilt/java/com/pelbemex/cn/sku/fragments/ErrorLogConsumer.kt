package com.pelbemex.cn.sku.fragments

import functions.Consumer2

class ErrorLogConsumer : Consumer2<Throwable> {

    /**
     * The error is only printed; it is not rethrown or shown.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
