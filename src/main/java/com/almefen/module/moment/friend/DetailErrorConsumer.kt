/*
 * Rx error callback that casts its item to Throwable and prints its stack trace.
 */
package com.almefen.module.moment.friend

import io.reactivex.rxjava3.functions.Consumer

class DetailErrorConsumer<T : Any> : Consumer<T> {

    override fun accept(t: T) {
        val e = t as Throwable
        e.printStackTrace()
    }
}
