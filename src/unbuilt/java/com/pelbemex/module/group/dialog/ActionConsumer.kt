package com.pelbemex.module.group.dialog

class ActionConsumer<T>(
    private val action: () -> Unit,
) : hb.e<T> {

    override fun accept(
        t: T,
    ) {
        // The received value is ignored, and every call runs the same action.
        action.invoke()
    }
}
