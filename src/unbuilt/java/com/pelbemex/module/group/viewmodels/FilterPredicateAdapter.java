/*
 * Lets a Kotlin one-argument function that returns Boolean be used wherever a
 * java.util.function.Predicate is expected.
 */
package com.pelbemex.module.group.viewmodels;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts FilterCondition to java.util.function.Predicate. and, negate and or use Predicate's
 * default implementations.
 */
public final class FilterPredicateAdapter implements Predicate {
    /**
     * Held as given and called once per test.
     */
    public final Function1 filter;

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The result is cast and unboxed, so a null return throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        return ((Boolean) this.filter.invoke(obj)).booleanValue();
    }

    public FilterPredicateAdapter(Function1 filter) {
        this.filter = filter;
    }
}
