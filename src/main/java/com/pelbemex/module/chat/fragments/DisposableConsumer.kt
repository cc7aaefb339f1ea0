/*
 * A no-op RxJava Consumer for a Disposable; it neither stores nor disposes the subscription handle
 * it receives.
 */
package com.pelbemex.module.chat.fragments

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal object DisposableConsumer : Consumer<Disposable> {
    // Nothing to do when subscribed
    override fun accept(t: Disposable) {
    }
}
