/*
 * Wraps a no-argument callback as an RxJava Consumer that ignores items.
 */
package com.pelbemex.module.group.dialog

class ActionConsumer<T : Any>(
    private val action: () -> Unit,
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(
        t: T,
    ) {
        action.invoke()
    }
}
