/*
 * Dismisses the header preview popup on each emission; throws if popup is null.
 */
package com.pelbemex.module.mine.store

import io.reactivex.rxjava3.functions.Consumer

class HeaderContainerClickConsumer(private val popup: HeaderPreviewPopup?) : Consumer<Unit> {
    override fun accept(it: Unit) {
        popup!!.dismiss()
    }
}
