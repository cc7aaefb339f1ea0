/*
 * Error consumer for search streams that only prints the stack trace.
 */
package com.pelbemex.module.group.search

class SearchErrorConsumer<T> : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
