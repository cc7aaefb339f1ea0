package com.pelbemex.module.chat.fragments

import io.reactivex.rxjava3.disposables.Disposable
import rx.Consumer2

/**
 * Stateless singleton, so one instance can be shared by every subscription.
 */
internal object DisposableConsumer : Consumer2<Disposable> {
    // Nothing to do when subscribed
    override fun accept(t: Disposable) {
    }
}
