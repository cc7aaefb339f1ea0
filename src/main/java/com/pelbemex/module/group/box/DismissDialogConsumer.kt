/*
 * Closes the send dialog each time the upstream emits, and ignores the emitted value.
 */
package com.pelbemex.module.group.box

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that dismisses the [LuckBagSendDialogFragment].
 */
class DismissDialogConsumer<T : Any>(private val dialog: LuckBagSendDialogFragment) : Consumer<T> {
    override fun accept(t: T) {
        dialog.dismiss()
    }
}
