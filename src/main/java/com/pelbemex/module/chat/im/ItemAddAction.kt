/*
 * RxJava subscribe hook that adds itemId to the owner's pendingIds when subscribed.
 */
package com.pelbemex.module.chat.im

import io.reactivex.rxjava3.functions.Consumer
import org.reactivestreams.Subscription

internal class ItemAddAction<T>(val owner: SystemUserInfoManager, val itemId: Long) : Consumer<Subscription> {
    override fun accept(subscription: Subscription) {
        owner.pendingIds.add(itemId)
    }
}
