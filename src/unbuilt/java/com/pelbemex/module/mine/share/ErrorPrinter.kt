package com.pelbemex.module.mine.share

import hb.e

/**
 * Errors are only printed as a stack trace and not passed on.
 */
class ErrorPrinter : e<Throwable> {

    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
