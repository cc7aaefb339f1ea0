/*
 * Handles two steps of a send, chosen by the constructor's argument order. Type 0 reacts to a
 * finished send request. Type 1 receives text from the exclusive-gift input dialog and starts the
 * request. So a type 1 callback leads, through sendGift, to a type 0 one.
 */
package com.pelbemex.module.group.dialog.gift.moment

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.GiftInfo

class GiftSendCallback : (Any?) -> Unit {
    private val builder: BottomSheetMomentGiftBuilder

    /**
     * 送礼请求成功后触发
     */
    constructor(builder: BottomSheetMomentGiftBuilder, total: Int, gift: GiftInfo, toUids: ArrayList<Long>) {
        this.builder = builder
        this.gift = gift
        this.toUids = toUids
        this.type = 0
        this.total = total
    }

    /**
     * 专属礼物输入内容结束后触发
     */
    constructor(builder: BottomSheetMomentGiftBuilder, gift: GiftInfo, toUids: ArrayList<Long>, total: Int) {
        this.builder = builder
        this.gift = gift
        this.toUids = toUids
        this.type = 1
        this.total = total
    }

    private val gift: GiftInfo
    private val toUids: ArrayList<Long>
    private val type: Int
    private val total: Int
    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                // Only sendType 0 passes total to the user manager: to the ruby method when
                // useRuby is set, to the coin method otherwise.
                if (builder.sendType == 0) {
                    when (builder.useRuby) {
                        true -> com.pelbemex.base.global.GlobalUserManager.getInstance().refreshUserRubyBySub(total)
                        false -> com.pelbemex.base.global.GlobalUserManager.getInstance().refreshUserCoinBySub(total)
                    }
                }
                builder.binding!!.let {
                    // Reports giftCount times the number of recipients; for example, 3 gifts to 2
                    // users gives 6.
                    it.categorysContainer.doOnGiftSent(gift, builder.giftCount * toUids.size)
                }
                // A failure while closing is logged and swallowed, so the sent listener below
                // still runs.
                builder.bottomSheet?.let { sheet ->
                    try {
                        sheet.cancel()
                        LogHelper.i(
                            "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                                sheet.javaClass.name + " fromClazzName=" +
                                BottomSheetMomentGiftBuilder::class.java.name
                        )
                    } catch (e: Exception) {
                        SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
                    }
                }
                builder.giftSentListener?.invoke(gift, builder.giftCount)
            }

            else -> {
                // A non-String input, null included, fails this cast.
                val contentString = input as String
                builder.sendGift(this.gift, toUids, total, contentString)
            }
        }
    }
}
