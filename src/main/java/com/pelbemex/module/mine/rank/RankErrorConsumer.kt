/*
 * Rx consumer that casts each emitted value to Throwable and prints its stack trace.
 */
package com.pelbemex.module.mine.rank

class RankErrorConsumer<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(p0: T) { (p0 as Throwable).printStackTrace() }
}
