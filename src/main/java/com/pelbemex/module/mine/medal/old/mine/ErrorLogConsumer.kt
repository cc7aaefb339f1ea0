package com.pelbemex.module.mine.medal.old.mine

import io.reactivex.rxjava3.functions.Consumer

/**
 * Prints errors from the event streams of [MineMedalActivity].
 */
class ErrorLogConsumer : Consumer<Throwable> {
    /**
     * Errors are only printed. Nothing is shown to the user.
     */
    override fun accept(p1: Throwable) {
        p1.printStackTrace()
    }
}
