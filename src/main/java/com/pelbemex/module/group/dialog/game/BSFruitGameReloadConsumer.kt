/*
 * RxJava consumer that ignores its value, reloads the builder's WebView and restarts its animator,
 * skipping whichever is null.
 */
package com.pelbemex.module.group.dialog.game

import io.reactivex.rxjava3.functions.Consumer

class BSFruitGameReloadConsumer<T : Any>(
    private val dialog: BSFruitGameDialogBuilder
) :
    Consumer<T> {
    override fun accept(value: T) {
        dialog.webView?.reload()
        dialog.animator?.start()
    }
}
