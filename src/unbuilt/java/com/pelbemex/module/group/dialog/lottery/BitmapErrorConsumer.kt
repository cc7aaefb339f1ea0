package com.pelbemex.module.group.dialog.lottery

import functions.Consumer2

internal class BitmapErrorConsumer(
    val onError: (String) -> Unit
) : Consumer2<Throwable> {
    override fun accept(it: Throwable) {
        // The throwable is dropped; the caller only gets this fixed message.
        onError("load bitmap error")
    }
}
