/*
 * Logs whatever value it receives as a Throwable; any other value throws ClassCastException.
 */
package com.pelbemex.module.mine.center.fragments

import io.reactivex.rxjava3.functions.Consumer

class ProfileCenterErrorConsumer<T : Any>: Consumer<T> {
    override fun accept(p1: T) {
        (p1 as Throwable).printStackTrace()
    }
}
