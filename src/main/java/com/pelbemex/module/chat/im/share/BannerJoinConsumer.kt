/*
 * Rx click consumer that dismisses the pending banner message and accepts it, so
 * shareGameRoomInvitation runs before the next message shows.
 */
package com.pelbemex.module.chat.im.share

class BannerJoinConsumer<T : Any>(manager: ShareMelsaLorBannerManager) : io.reactivex.rxjava3.functions.Consumer<T> {
    val manager: ShareMelsaLorBannerManager = manager

    override fun accept(value: T) {
        ShareMelsaLorBannerManager.dismissPendingMessage(this.manager, true)
    }
}
