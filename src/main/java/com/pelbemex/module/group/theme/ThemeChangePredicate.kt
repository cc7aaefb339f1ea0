/*
 * Lets through only pairs whose first value differs from the fragment's pageType, so pairs
 * carrying its own page type are dropped.
 */
package com.pelbemex.module.group.theme

internal class ThemeChangePredicate(private val fragment: GroupThemeFragment) :
    io.reactivex.rxjava3.functions.Predicate<Pair<Int, Int>> {
    override fun test(t: Pair<Int, Int>): Boolean = t.first != fragment.pageType
}
