/*
 * Dismisses the card preview popup on each emission; throws if popup is null.
 */
package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

class CardPreviewClickConsumer(private val popup: CardPreviewPopup?) : Consumer<Unit> {
    override fun accept(it: Unit) {
        popup!!.dismiss()
    }
}
