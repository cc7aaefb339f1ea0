/*
 * Dismisses the popup on any emitted item, then invokes its block with 2.
 */
package com.pelbemex.module.group.dialog

class CopyPopupConsumer2<T : Any>(private val popup: CopyPopup) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        popup.dismiss(true)
        popup.block.invoke(2)
    }
}
