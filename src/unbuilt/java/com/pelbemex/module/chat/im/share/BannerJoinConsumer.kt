package com.pelbemex.module.chat.im.share

class BannerJoinConsumer<T>(manager: ShareMelsaLorBannerManager) : hb.e<T> {
    val manager: ShareMelsaLorBannerManager = manager

    override fun accept(value: T) {
        // A join tap accepts the invitation, then the next queued message is shown.
        ShareMelsaLorBannerManager.dismissPendingMessage(this.manager, true)
    }
}
