package com.pelbemex.module.mine.medal

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler for the title clicks: an error on a click stream is dropped, so the click
 * subscription does not crash the page.
 */
class NoopErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
