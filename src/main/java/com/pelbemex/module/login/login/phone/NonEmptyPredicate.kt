/*
 * Rx filter that passes only non-empty strings. Whitespace-only text still passes.
 */
package com.pelbemex.module.login.login.phone

internal object NonEmptyPredicate : io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun test(p: Any): Boolean {
        var text = p as String

        return !text.isEmpty()
    }
}
