/*
 * Sets host.isDrawing to true as soon as a Subscription arrives, before any item is emitted.
 */
package com.pelbemex.module.group.dialog.lottery

import io.reactivex.rxjava3.functions.Consumer
import org.reactivestreams.Subscription

internal class ReadyFlagConsumer(val host: LotteryDialog) : Consumer<Subscription> {

    override fun accept(it: Subscription) {
        host.isDrawing = true
    }
}
