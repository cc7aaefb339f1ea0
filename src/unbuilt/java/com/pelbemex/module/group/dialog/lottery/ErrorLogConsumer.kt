package com.pelbemex.module.group.dialog.lottery

import hb.e

class ErrorLogConsumer<T> : e<T> {
    /**
     * Every error passed here must be a Throwable; any other value fails the cast.
     */
    override fun accept(error: T) {
        (error as Throwable).printStackTrace()
    }

}
