package com.pelbemex.module.group.box

import consumer.Consumer2

/**
 * Consumer that dismisses the [LuckBagSendDialogFragment].
 */
class DismissDialogConsumer<T>(private val dialog: LuckBagSendDialogFragment) : Consumer2<T> {
    /**
     * The received value is ignored; any emission dismisses the dialog.
     */
    override fun accept(t: T) {
        dialog.dismiss()
    }
}
