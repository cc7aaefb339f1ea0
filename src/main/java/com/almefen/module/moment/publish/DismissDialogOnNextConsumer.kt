/*
 * Rx consumer that calls the activity's dismissDialog for every value, whatever it holds.
 */
package com.almefen.module.moment.publish

import io.reactivex.rxjava3.functions.Consumer

internal class DismissDialogOnNextConsumer<T : Any>(private val activity: PublishMomentActivity) :
    Consumer<T> {
    override fun accept(it: T) {
        activity.dismissDialog()
    }
}
