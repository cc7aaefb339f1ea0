package com.pelbemex.module.mine.center.fragments

import hb.Consumer2

class ProfileCenterErrorConsumer<T>: Consumer2<T> {
    /**
     * The value must be a Throwable; it is only printed.
     */
    override fun accept(p1: T) {
        (p1 as Throwable).printStackTrace()
    }
}
