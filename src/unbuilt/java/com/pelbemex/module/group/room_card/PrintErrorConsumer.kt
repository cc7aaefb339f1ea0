package com.pelbemex.module.group.room_card

import functions.Consumer2

/**
 * Error handler for the use-button click stream; errors are only printed, never shown.
 */
internal class PrintErrorConsumer : Consumer2<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
