package com.pelbemex.module.group.viewmodels;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Adapts FilterCondition to java.util.function.Predicate. and, negate and or use the desugaring
 * library's default implementations.
 */
public final class FilterPredicateAdapter implements Predicate {
    public final FilterCondition filter;

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The filter must return a Boolean; a null result throws when it is unboxed.
        return ((Boolean) this.filter.invoke(obj)).booleanValue();
    }

    public FilterPredicateAdapter(FilterCondition filter) {
        this.filter = filter;
    }
}
