package com.pelbemex.module.group.broadcast

class PrintLoadErrorConsumer<T> : hb.e<T> {
    /**
     * Throws ClassCastException if the emitted value is not a Throwable.
     */
    override fun accept(o: T) {
        o as Throwable
        o.printStackTrace()
    }
}
