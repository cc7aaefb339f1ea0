package com.almefen.module.moment.publish

import functions.Consumer2

internal class DismissDialogOnErrorConsumer<T : Any>(private val activity: PublishMomentActivity) :
    Consumer2<T> {
    override fun accept(it: T) {
        // Closes the dialog on failure too, so it never stays open; the error is ignored.
        activity.dismissDialog()
    }
}
