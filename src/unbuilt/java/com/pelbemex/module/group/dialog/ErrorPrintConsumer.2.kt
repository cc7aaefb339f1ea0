package com.pelbemex.module.group.dialog

import rx.Consumer2

internal object ErrorPrintConsumer : Consumer2<Throwable> {
    /**
     * Only logs the error and shows nothing to the user.
     */
    override fun accept(value: Throwable) {
        value.printStackTrace()
    }
}
