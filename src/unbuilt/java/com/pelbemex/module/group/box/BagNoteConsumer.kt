package com.pelbemex.module.group.box

import consumer.Consumer2

/**
 * Consumer that strips leading/trailing whitespace from the password input and caches it.
 */
class BagNoteConsumer(private val dialog: LuckBagSendDialogFragment) : Consumer2<String> {
    override fun accept(t: String) {
        // Whitespace-only input trims to empty, so sending falls back to the default password.
        dialog.countTipsCache = t.trim()
    }
}
