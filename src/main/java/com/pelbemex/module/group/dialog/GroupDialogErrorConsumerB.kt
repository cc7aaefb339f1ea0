/*
 * Handles a stream error by printing its stack trace and nothing more.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class GroupDialogErrorConsumerB<T : Throwable> : Consumer<T> {
    override fun accept(throwable: T) {
        throwable.printStackTrace()
    }
}
