package com.pelbemex.module.mine.noble

/**
 * 异常捕获
 */
internal class PrintStackTraceConsumer<T> : hb.e<Throwable> {
    /**
     * Errors are printed and not rethrown. Nothing else happens to them.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
