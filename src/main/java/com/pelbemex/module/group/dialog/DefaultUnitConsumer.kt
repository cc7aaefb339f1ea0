/*
 * An RxJava consumer that casts each item to Unit and calls openBroadcast with 0L and false.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

class DefaultUnitConsumer<T : Any> : Consumer<T> {
    override fun accept(
        t: T,
    ) {
        (t as Unit)
        AppServices.openBroadcast(0L, false)
    }
}
