package com.pelbemex.module.mine.medal.old.mine

import functions.Consumer2

/**
 * Prints errors from the event streams of [MineMedalActivity].
 */
class ErrorLogConsumer : Consumer2<Throwable> {
    /**
     * Errors are only printed. Nothing is shown to the user.
     */
    override fun accept(p1: Throwable) {
        p1.printStackTrace()
    }
}
