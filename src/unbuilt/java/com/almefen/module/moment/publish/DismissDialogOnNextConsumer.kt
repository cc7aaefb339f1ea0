package com.almefen.module.moment.publish

import functions.Consumer2

internal class DismissDialogOnNextConsumer<T : Any>(private val activity: PublishMomentActivity) :
    Consumer2<T> {
    override fun accept(it: T) {
        // Closes the publishing dialog whenever a value arrives; the value itself is ignored.
        activity.dismissDialog()
    }
}
