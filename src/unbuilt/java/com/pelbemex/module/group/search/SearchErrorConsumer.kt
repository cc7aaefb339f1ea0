package com.pelbemex.module.group.search

/**
 * Prints the stack trace and swallows the throwable; nothing is rethrown.
 */
class SearchErrorConsumer<T> : hb.e<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }

}
