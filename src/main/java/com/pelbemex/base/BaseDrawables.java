/*
 * Gathers R ids of two kinds: view ids from R.id, found with findViewById on an inflated view, and
 * a single drawable id from R.drawable.
 */
package com.pelbemex.base;

/**
 * Drawable and view resource ids used by the base module.
 */
public final class BaseDrawables {
    public static final int dialogGameMatchingCancelBt = R.id.dialogGameMatchingCancelBt;
    public static final int dialogGameMatchingSiv = R.id.dialogGameMatchingSiv;
    public static final int dialogGameMatchingTv = R.id.dialogGameMatchingTv;
    /**
     * The only R.drawable id here; the other four fields are R.id view ids and cannot be drawn.
     */
    public static final int ic_holder_banner = R.drawable.ic_holder_banner;
    public static final int topbar_left_button = R.id.topbar_left_button;

    private BaseDrawables() {
    }
}
