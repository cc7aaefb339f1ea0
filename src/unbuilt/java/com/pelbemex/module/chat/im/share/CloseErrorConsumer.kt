package com.pelbemex.module.chat.im.share

class CloseErrorConsumer<T> : hb.e<T> {
    /**
     * Close-stream errors are only printed; the banner state is left unchanged.
     */
    override fun accept(value: T) {
        (value as Throwable).printStackTrace()
    }
}
