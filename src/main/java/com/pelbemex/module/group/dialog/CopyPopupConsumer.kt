/*
 * When the Unit arrives, calls the popup's block with 1 and then dismisses the popup with true.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class CopyPopupConsumer(private val popup: CopyPopup) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        popup.block.invoke(1)
        popup.dismiss(true)
    }
}
