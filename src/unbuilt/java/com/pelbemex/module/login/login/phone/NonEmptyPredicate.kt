package com.pelbemex.module.login.login.phone

internal object NonEmptyPredicate : hb.h_2<Any> {
    /**
     * Throws unless p is a String. Whitespace-only text counts as non-empty.
     */
    override fun test(p: Any): Boolean {
        var text = p as String

        return !text.isEmpty()
    }
}
