package com.pelbemex.module.group.dialog

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.im.msg_10.IMGift

/**
 * Callback for broadcast gifts of [BottomSheetBroadcastGiftBuilder].
 *
 * @param type Action mode: 0 sends [gift] through the builder; 1 deducts the spent amount,
 * closes the sheet and posts an [IMGift] event.
 * @param builder Dialog builder that owns gift sending and UI state.
 * @param amount Gift amount selected by the user.
 * @param gift Gift details used for sending or for the posted event.
 */
class BroadcastGiftAction2 private constructor(
    private val type: Int,
    private val builder: BottomSheetBroadcastGiftBuilder,
    private val amount: Int,
    private val gift: GiftInfo,
) : (Any) -> Unit {

    /**
     * Creates a send action (type 0).
     *
     * @param builder Dialog builder that executes the send.
     * @param gift Gift to send.
     * @param list Unused list.
     * @param amount Gift amount to send.
     */
    constructor(
        builder: BottomSheetBroadcastGiftBuilder,
        gift: GiftInfo,
        list: ArrayList<*>,
        amount: Int,
    ) : this(0, builder, amount, gift)

    /**
     * Creates a confirm action (type 1) that updates balances and UI.
     *
     * @param builder Dialog builder that owns UI state.
     * @param amount Amount to deduct from the user's balance.
     * @param gift Gift used for the posted event.
     */
    constructor(
        builder: BottomSheetBroadcastGiftBuilder,
        amount: Int,
        gift: GiftInfo,
    ) : this(1, builder, amount, gift)

    /**
     * Executes the configured gift action.
     */
    override fun invoke(arg: Any) {
        // The callback argument is ignored in both modes.
        when (type) {
            0 -> {
                // The list passed to the send constructor is not kept, so only gift and amount
                // reach sendGift.
                builder.sendGift(gift, amount)
            }

            else -> {
                // isRubyGift decides which local balance is reduced by amount.
                if (builder.isRubyGift) {
                    GlobalUserManager.getInstance().refreshUserRubyBySub(amount)
                } else {
                    GlobalUserManager.getInstance().refreshUserCoinBySub(amount)
                }
                // Close the sheet and log the outcome
                val sheet = builder.bottomSheet
                // With no sheet, the balance is still reduced and the event still posted.
                if (sheet != null) {
                    // A failed cancel is only logged, so the event below is posted either way.
                    try {
                        sheet.cancel()
                        LogHelper.i(
                            "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                                sheet.javaClass.name + " fromClazzName=" +
                                BottomSheetBroadcastGiftBuilder::class.java.name,
                        )
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                    }
                }
                // Posted after the sheet is closed; only giftid, image, svga and comboHit come
                // from the gift, and every other field is a fixed value.
                postEvent(
                    IMGift.create(
                        "",
                        0,
                        gift.giftid,
                        gift.image,
                        0,
                        gift.svga,
                        0,
                        0,
                        arrayListOf(),
                        0,
                        0,
                        1,
                        1,
                        null,
                        null,
                        0,
                        gift.comboHit,
                    ),
                )
            }
        }
    }
}
