package com.pelbemex.module.group.dialog

class CopyPopupConsumer2<T>(private val popup: CopyPopup) : hb.e<T> {
    override fun accept(t: T) {
        // Dismisses first, then invokes the callback, which always receives 2 here.
        popup.dismiss(true)
        popup.callback.invoke(2)
    }
}
