/*
 * Rx error handler that only prints the throwable's stack trace.
 */
package app.gift

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        value.printStackTrace()
    }
}
