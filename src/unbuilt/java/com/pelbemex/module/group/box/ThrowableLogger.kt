package com.pelbemex.module.group.box

class ThrowableLogger<T> : hb.e<Throwable> {
    @Override
    override fun accept(t: Throwable) {
        // The stack trace is printed only. The throwable is not rethrown or recorded elsewhere.
        t.printStackTrace()
    }
}
