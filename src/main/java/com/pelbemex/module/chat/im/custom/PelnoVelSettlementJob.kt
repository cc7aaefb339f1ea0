package com.pelbemex.module.chat.im.custom

import com.pelbemex.module.chat.im.custom.paivate.GiftFactory
import com.pelbemex.service.entity.app.GiftMaterial
import kotlinx.coroutines.delay

/**
 * 盲盒结算
 *
 * @receiver CustomRongConversationActivity
 * @param materials List<GiftMaterial>
 */
internal suspend fun CustomRongConversationActivity.PelnoVelSettlementJob(materials: List<GiftMaterial>) {
    materials.forEach {
        // Materials with SVGA are queued as effects, and the others only fly their image to the
        // avatar, as plain gifts do.
        if (it.svga.isNotEmpty()) {
            giftEffectLayout?.addDataFromOut(GiftFactory.fromGiftMaterial(it))
        } else {
            flyGiftIcon(it.image)
        }
        delay(260L)
    }
    // Cleared only after every item has been shown.
    pendingFlag = false
    giftEffectLayout?.resetAndCallNext()
}
