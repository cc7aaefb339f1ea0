package app.gift

import functions.Consumer2

class ErrorLogConsumer : Consumer2<Throwable> {
    /**
     * The error is only printed. It is not rethrown or handled further.
     */
    override fun accept(value: Throwable) {
        value.printStackTrace()
    }
}
