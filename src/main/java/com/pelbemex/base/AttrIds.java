package com.pelbemex.base;

/**
 * Styleable attribute arrays and indexes used by the base module.
 */
public final class AttrIds {
    public static final int[] OutlineView = R.styleable.OutlineView;

    private AttrIds() {
    }
}
