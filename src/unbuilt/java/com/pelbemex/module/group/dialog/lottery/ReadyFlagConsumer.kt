package com.pelbemex.module.group.dialog.lottery

import functions.Consumer2
import streams.Subscription

internal class ReadyFlagConsumer(val host: LotteryDialog) : Consumer2<Subscription> {

    /**
     * Sets drawing as soon as the subscription starts, before any item arrives.
     */
    override fun accept(it: Subscription) {
        host.drawing = true
    }
}
