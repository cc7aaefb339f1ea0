/*
 * Reads the dialog's gifts when an emission arrives and routes to the gift page with them in
 * pageExtraParam, with requestCode -1.
 */
package com.pelbemex.module.group.box

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.toJsonSafe
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as Navigator

/**
 * Consumer that opens the gift selection page ([LuckyBagGiftActivity]) with the currently selected gifts.
 */
class OpenGiftPageOnSendConsumer<T : Any>(private val dialog: LuckBagSendDialogFragment) : Consumer<T> {
    override fun accept(u: T) {
        val gifts = dialog.gifts
        // No gifts sends an empty string; any other list goes through toJsonSafe.
        val giftsJson = if (gifts.isEmpty()) "" else gifts.toJsonSafe()
        Navigator.navigate(
            "/module_group/LuckyBagGiftActivity",
            SharedHelpers.singleEntryMap("pageExtraParam", giftsJson),
            requestCode = -1
        )
    }
}
