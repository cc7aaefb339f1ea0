/*
 * Five-second timer ticking once a second. It writes the remaining whole seconds into the manager
 * and redraws the banner text, then dismisses the message unaccepted when it finishes.
 */
package com.pelbemex.module.chat.im.share

import android.os.CountDownTimer

class BannerCountDownTimer(manager: ShareMelsaLorBannerManager) : CountDownTimer(5000L, 1000L) {
    val manager: ShareMelsaLorBannerManager = manager

    override fun onFinish() {
        this.manager.countDown = 0
        ShareMelsaLorBannerManager.dismissPendingMessage(this.manager, false)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up and clamps: 4200 ms left gives (4200+999)/1000 = 5, and a tick never shows 0.
        this.manager.countDown = ((millisUntilFinished + 999) / 1000).toInt().coerceIn(1, 5)
        this.manager.bannerBinding?.let { binding ->
            this.manager.updateCountDown(binding)
        }
    }
}
