package com.pelbemex.module.group.box

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that strips leading/trailing whitespace from the password input and caches it.
 */
class BagNoteConsumer(private val dialog: LuckBagSendDialogFragment) : Consumer<String> {
    override fun accept(t: String) {
        // Whitespace-only input trims to empty, so sending falls back to the default password.
        dialog.countTipsCache = t.trim()
    }
}
