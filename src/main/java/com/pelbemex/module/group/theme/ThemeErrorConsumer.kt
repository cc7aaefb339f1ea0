/*
 * An error callback for the theme tab clicks that only prints the stack trace.
 */
package com.pelbemex.module.group.theme

class ThemeErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
