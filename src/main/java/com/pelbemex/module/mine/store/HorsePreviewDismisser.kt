/*
 * Dismisses the held HorsePreviewPopup each time an RxJava stream emits Unit.
 */
package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

class HorsePreviewDismisser<T>(val popup: HorsePreviewPopup) : Consumer<Unit> {

    override fun accept(t: Unit) {
        popup.dismiss()
    }
}
