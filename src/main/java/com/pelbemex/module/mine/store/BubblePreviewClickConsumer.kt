/*
 * Dismisses the bound bubble preview popup each time the subscribed stream emits.
 */
package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

class BubblePreviewClickConsumer(private val popup: BubblePreviewPopup) : Consumer<Unit> {
    override fun accept(it: Unit) {
        popup.dismiss()
    }
}
