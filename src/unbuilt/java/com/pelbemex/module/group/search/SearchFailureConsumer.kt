package com.pelbemex.module.group.search

/**
 * Prints the stack trace only; the failure is swallowed, not rethrown.
 */
class SearchFailureConsumer<T>  : hb.e<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
