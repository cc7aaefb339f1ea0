/*
 * Prints the stack trace of each error an Rx subscription passes to it.
 */
package com.pelbemex.module.mine.medal.old.preview

import io.reactivex.rxjava3.functions.Consumer

class ProfileCenterErrorLogger<T> : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
