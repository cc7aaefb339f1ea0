/*
 * Handles a send click: it needs a selected gift, prices it, and sends either directly or after a
 * content input dialog.
 */
package com.pelbemex.module.group.dialog.gift.moment

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.gift.GiftContentInputDialogBuilder
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

class SendClickConsumer<T : Any>(private val builder: BottomSheetMomentGiftBuilder) : Consumer<Any> {
    override fun accept(t: Any) {
        // With no selected gift it only shows a toast and sends nothing.
        val gift = GiftMomentDialogManager.instance.asSelectedGift() ?: kotlin.run {
            ToastHelper.showToastRes(R.string.str_app_gift_unselect)
            return
        }
        val toUids = ArrayList<Long>().apply { builder.micUsers.forEach { add(it.uid) } }
        // For example, giftCount 3 at gold 10 to 2 users gives nPrice 30 and total 60.
        val nPrice = builder.giftCount * gift.gold
        val total = nPrice * toUids.size
        // Exclusive gifts are sent from the dialog's callback with the entered text; other gifts
        // are sent at once with empty content.
        if (gift.exclusive == 1) {
            GiftContentInputDialogBuilder(
                builder.context, GiftSendCallback(builder, gift, toUids, total)
            ).setStyle(R.style.Custom00F_Style).show()
        } else {
            builder.sendGift(gift, toUids, total, "")
        }
    }
}
