/*
 * Prints the stack trace of each received item after casting it to Throwable.
 */
package com.pelbemex.module.mine.account

internal class MobileBindErrorConsumer<T : Any> :io.reactivex.rxjava3.functions.Consumer<T>{

    override fun accept(t: T) {
        val throwable = t as Throwable
        throwable.printStackTrace()
    }

}
