/*
 * Passes a Boolean through unchanged, so a filter using it keeps only true values.
 */
package com.pelbemex.module.group.theme

private class TruePredicate : io.reactivex.rxjava3.functions.Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = t

    companion object {
        val INSTANCE = TruePredicate()
    }
}
