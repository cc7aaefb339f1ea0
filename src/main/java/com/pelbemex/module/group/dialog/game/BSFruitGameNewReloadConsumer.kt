/*
 * RxJava consumer that ignores the emitted value and reloads the builder's WebView, skipping the
 * reload when the WebView is null.
 */
package com.pelbemex.module.group.dialog.game

import io.reactivex.rxjava3.functions.Consumer

class BSFruitGameNewReloadConsumer<T : Any>(private val builder: BSFruitGameNewDialogBuilder) :
    Consumer<T> {
    override fun accept(value: T) {
        builder.webView?.reload()
    }
}
