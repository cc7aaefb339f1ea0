/*
 * Rx consumer that ignores the received value and asks the activity to dismiss its dialog.
 */
package com.almefen.module.moment.publish

import io.reactivex.rxjava3.functions.Consumer

internal class DismissDialogOnErrorConsumer<T : Any>(private val activity: PublishMomentActivity) :
    Consumer<T> {
    override fun accept(it: T) {
        activity.dismissDialog()
    }
}
