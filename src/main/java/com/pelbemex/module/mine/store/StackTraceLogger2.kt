/*
 * RxJava error consumer that only prints each received throwable's stack trace.
 */
package com.pelbemex.module.mine.store

class StackTraceLogger2 : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
                throwable.printStackTrace()
            }
}
