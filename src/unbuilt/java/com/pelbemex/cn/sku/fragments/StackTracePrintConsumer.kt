package com.pelbemex.cn.sku.fragments

import functions.Consumer2

class StackTracePrintConsumer : Consumer2<Throwable> {

    /**
     * This only prints the stack trace, with no recovery or user message.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
