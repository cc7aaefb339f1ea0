/*
 * On any emitted item, dismisses the popup with true and then calls block with 3.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class CopyPopupDismissConsumer<T : Any>(private val popup: CopyPopup) : Consumer<T> {
    override fun accept(t: T) {
        popup.dismiss(true)
        popup.block(3)
    }
}
