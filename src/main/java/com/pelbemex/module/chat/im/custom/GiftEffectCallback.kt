/*
 * Connects GiftEffectLayout to the activity. Each shown gift runs a PelnoVelComboHandler on the
 * main thread, and isPlaying reports the pendingFlag that this handler keeps.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.cache.widget.GiftEffectLayout
import com.pelbemex.service.entity.im.msg_10.IMGift

class GiftEffectCallback(
    private val activity: CustomRongConversationActivity,
) : GiftEffectLayout.PelnoVelShowListener {
    override fun onPelnoVelShow(gift: IMGift) {
        val handler = PelnoVelComboHandler(activity, gift)
        // 保证在主线程执行
        if (ToastHelper.isMainThread()) {
            handler.invoke()
            return
        }
        // Off the main thread, the handler is wrapped as GiftButtonRunnable mode 0 and posted to
        // run later.
        ToastHelper.mainHandler.post(GiftButtonRunnable(handler, 0))
    }

    /**
     * Mirrors activity.pendingFlag, which PelnoVelComboHandler sets and clears.
     */
    override fun isPlaying(): Boolean = activity.pendingFlag
}
