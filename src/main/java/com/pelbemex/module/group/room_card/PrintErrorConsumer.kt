/*
 * Rx error consumer that only prints the stack trace of each throwable it receives.
 */
package com.pelbemex.module.group.room_card

import io.reactivex.rxjava3.functions.Consumer

internal class PrintErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
