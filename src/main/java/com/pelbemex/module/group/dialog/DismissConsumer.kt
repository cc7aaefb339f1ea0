/*
 * Rx consumer that, on each emission, dismisses the builder's dialog if one exists.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

class DismissConsumer(val builder: MagicBoxNotWinDialogBuilder) :
    Consumer<Unit> {

    override fun accept(unit: Unit) {
        builder.dialog?.dismiss()
    }
}
