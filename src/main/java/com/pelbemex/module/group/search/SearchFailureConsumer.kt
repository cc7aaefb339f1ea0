/*
 * Error consumer for search streams; it prints the throwable's stack trace and does nothing else.
 */
package com.pelbemex.module.group.search

class SearchFailureConsumer<T>  : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
