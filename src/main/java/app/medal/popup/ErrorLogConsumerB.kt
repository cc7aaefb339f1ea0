/*
 * Rx error consumer that prints each received throwable's stack trace to standard error.
 */
package app.medal.popup

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumerB : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
