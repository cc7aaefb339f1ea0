/*
 * Rx click consumer that dismisses the pending banner message without accepting it, after which
 * the manager shows the next one.
 */
package com.pelbemex.module.chat.im.share

class BannerCloseConsumer<T : Any>(manager: ShareMelsaLorBannerManager) : io.reactivex.rxjava3.functions.Consumer<T> {
    val manager: ShareMelsaLorBannerManager = manager

    override fun accept(value: T) {
        ShareMelsaLorBannerManager.dismissPendingMessage(this.manager, false)
    }
}
