/*
 * Prints the stack trace of each error it receives and nothing more.
 */
package com.pelbemex.module.mine.rank

import io.reactivex.rxjava3.functions.Consumer

class RankSecondErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
