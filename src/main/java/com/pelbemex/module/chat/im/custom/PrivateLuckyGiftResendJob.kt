/*
 * Sends a lucky gift again with a saved snapshot of the request params. On success it takes the
 * total from the user's ruby or coin balance, then passes the result to handleSentGift with false.
 * A failed request ends silently, and a rejected one only shows a non-empty server message as a
 * toast.
 */
package com.pelbemex.module.chat.im.custom

import app.api.ConfigApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import kotlin.coroutines.cancellation.CancellationException

/**
 * 直接重新发送幸运礼物
 *
 * @receiver CustomRongConversationActivity
 * @param requestParamsSnapshot Map<String, Any>
 * @param giftInfo GiftInfo
 * @param imGift IMGift
 */
internal suspend fun CustomRongConversationActivity.PrivateLuckyGiftResendJob(requestParamsSnapshot: Map<String, Any>, giftInfo: GiftInfo, imGift: IMGift) {
    val response = try {
        ConfigApi.getApi().sendGift(requestParamsSnapshot)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    }
    val res = response.body()
    // Checked after the request returns, since the activity may have closed while it was in
    // flight.
    if (isFinishing || isDestroyed) return
    if (res?.isSuccess == true) {
        val giftSendInfo = res.res ?: return
        giftSendInfo.apply {
            if (isRubyGift) {
                GlobalUserManager.instance.refreshUserRubyBySub(totalCoin)
            } else {
                GlobalUserManager.instance.refreshUserCoinBySub(totalCoin)
            }
            // Attaches a copy of the snapshot so later handling sees exactly the params that were
            // sent.
            this.params = requestParamsSnapshot.toMap()
        }
        handleSentGift(giftSendInfo, giftInfo, imGift, false)
    } else {
        res?.msg?.takeIf { it.isNotEmpty() }?.also {
            ToastHelper.showToastByLength(it, false)
        }
    }
}
