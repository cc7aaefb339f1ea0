/*
 * Runs after a gift is sent. It lowers the locally held balance, updates bag counts and closes any
 * pending DialogFragment. It then either hands a prebuilt gift message to onComboSent or, for
 * combo-hit gifts, posts the enriched GiftSendInfo as an event and may play the lucky result. All
 * shared state lives on the builder, and pendingGift is built at most once per call and reused by
 * the lucky branch.
 */
package com.pelbemex.module.group.dialog

import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomManager
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.im.msg_10.IMGift

/** 送礼成功后的余额更新、连击状态处理、幸运动画等 */
class GiftSendCallback(
    val builder: BottomSheetGiftBuilder,
    val giftInfo: GiftInfo,
    val sendToSeat: ArrayList<Int?>,
    val sendToUids: ArrayList<Long?>,
    val params: LinkedHashMap<String, Any>,
    val groupId: Long
) : (GiftSendInfo) -> Unit {

    override fun invoke(sendInfo: GiftSendInfo) {
        // payType 为 0 时按送礼花费扣减本地余额
        if (builder.payType == 0 && sendInfo.totalCoin > 0) {
            // Ruby gifts draw on the ruby balance and all others on coins; a zero totalCoin
            // changes neither.
            if (giftInfo.isRubyGift()) {
                GlobalUserManager.getInstance().refreshUserRubyBySub(sendInfo.totalCoin)
            } else {
                GlobalUserManager.getInstance().refreshUserCoinBySub(sendInfo.totalCoin)
            }
        }

        // 背包礼物：扣减本地数量
        if (giftInfo.isBag()) {
            // For example, 3 recipients with a send count of 10 remove 30 from the bag.
            val sentCount = sendInfo.toUidCount * builder.sendCount
            builder.binding!!.giftContainer.doOnGiftSent(giftInfo, sentCount)
        }

        // 关闭延迟弹出的 DialogFragment
        if (builder.giftDialog?.dialog?.isShowing == true) {
            builder.giftDialog?.dismissAllowingStateLoss()
            // The reference is cleared so the dismissed fragment is no longer held.
            builder.giftDialog = null
        }

        // sendMode 为 1 时预先构建礼物消息
        var pendingGift: IMGift? = null
        if (builder.sendMode == 1) {
            pendingGift = builder.buildGift(giftInfo, sendToSeat)
            pendingGift.comboBatch = sendInfo.comboBatch
        }

        // comboHit == 1 selects between the two outcomes. Only gifts without it that are not
        // isPelnoVel, and that have a pendingGift (sendMode 1), reach onComboSent. Only gifts with
        // it take the event and lucky path.
        val hasComboGift = giftInfo.comboHit == 1
        if (pendingGift != null && !hasComboGift && !giftInfo.isPelnoVel()) {
            builder.onComboSent?.invoke(sendInfo, giftInfo, pendingGift)
        }

        LogHelper.logMessage("连击礼物 gifId = ${giftInfo.giftid} sendToUids = ${sendToUids} hasComboGift = $hasComboGift")

        if (hasComboGift) {
            // The request params, target seats and gift fields are attached to sendInfo before it
            // is posted, so event receivers get them in one object.
            params["comboBatch"] = sendInfo.comboBatch
            sendInfo.params = params
            sendInfo.sendToSeat = sendToSeat
            sendInfo.isRubyGift = giftInfo.isRubyGift()
            sendInfo.giftid = giftInfo.giftid
            sendInfo.giftImag = giftInfo.image
            sendInfo.postEvent()

            if (RoomManager.consumeGid(groupId)) {
                // 超过 5 秒的幸运结果不再处理
                if (System.currentTimeMillis() - sendInfo.luckyTs > 5000) {
                    // Returning here also skips the sheet dismissal, the button disable and the
                    // combo key reset at the end. For example, a luckyTs 6000 ms old exits here,
                    // while one 4000 ms old continues.
                    return
                }
                val currentActivity = ActivityUtils.getTopActivity()
                // roomActivity is null when the top activity is not a RoomActivity; in that case
                // the non-1 sendMode branch plays nothing.
                val roomActivity = currentActivity as? RoomActivity
                LogHelper.logMessage("连击礼物 gifId = ${giftInfo.giftid} RoomActivity = $roomActivity")
                if (pendingGift == null) {
                    pendingGift = builder.buildGift(giftInfo, sendToSeat)
                    pendingGift.comboBatch = sendInfo.comboBatch
                }
                builder.pendingGift = pendingGift

                if (builder.sendMode == 1) {
                    builder.bottomSheet?.dismiss()
                    builder.pendingGift?.let { gift ->
                        builder.onLuckyComboSent?.invoke(sendInfo, giftInfo, gift)
                    }
                } else {
                    roomActivity?.let {
                        it.binding.micFloatPool.playLuckyAnimation(giftInfo)
                        builder.pendingGift?.let { gift ->
                            it.showGiftEffect(gift, true)
                        }
                    }
                }
            }

            // In sendMode 1 the sheet is dismissed only on the lucky path above, so here only the
            // other modes dismiss it.
            if (builder.sendMode != 1) {
                builder.bottomSheet?.dismiss()
            }
            builder.binding.sendButton.isEnabled = false
            builder.pendingComboKey = ""
        }
    }

}
