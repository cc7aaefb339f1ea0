package com.pelbemex.module.group.theme

class ThemeErrorConsumer : hb.e<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are only printed and never rethrown.
        t.printStackTrace()
    }
}
