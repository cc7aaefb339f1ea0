package com.pelbemex.module.mine.edit

import functions.Consumer2

class EditErrorConsumer<T> : Consumer2<T> {
    /**
     * The value is cast unchecked; a non-Throwable input throws ClassCastException.
     */
    override fun accept(t: T) { (t as Throwable).printStackTrace() }
}
