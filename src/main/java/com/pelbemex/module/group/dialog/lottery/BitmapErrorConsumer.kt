/*
 * Turns any bitmap-load Throwable into one fixed message for onError and discards the throwable
 * itself.
 */
package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer

internal class BitmapErrorConsumer(
    val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onError("load bitmap error")
    }
}
