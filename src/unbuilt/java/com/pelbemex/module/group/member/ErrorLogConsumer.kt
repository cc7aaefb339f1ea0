package com.pelbemex.module.group.member

import hb.e

class ErrorLogConsumer : e<Throwable> {

    /**
     * Only prints the stack trace; the error goes no further.
     */
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
