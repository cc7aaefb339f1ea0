/*
 * Re-exports the moment module's styleable attribute arrays and their index constants from R under
 * one class. Each field copies the matching R value unchanged, so an index is only meaningful
 * alongside its own array, e.g. MomentListItemView_max_line with MomentListItemView.
 */
package com.almefen.module.moment;

/**
 * Styleable attribute arrays and indexes used by the moment module.
 */
public final class MomentStyleableRes {
    public static final int[] MomentListItemView = R.styleable.MomentListItemView;
    public static final int MomentListItemView_is_list = R.styleable.MomentListItemView_is_list;
    public static final int MomentListItemView_max_line = R.styleable.MomentListItemView_max_line;
    public static final int MomentListItemView_show_all = R.styleable.MomentListItemView_show_all;
    public static final int[] PostIconNumView = R.styleable.PostIconNumView;
    public static final int PostIconNumView_icon = R.styleable.PostIconNumView_icon;
    public static final int PostIconNumView_text_color_normal = R.styleable.PostIconNumView_text_color_normal;
    public static final int PostIconNumView_text_color_selected = R.styleable.PostIconNumView_text_color_selected;
    public static final int PostIconNumView_with_like_svga = R.styleable.PostIconNumView_with_like_svga;

    /**
     * The private constructor keeps the class a holder of constants that is never instantiated.
     */
    private MomentStyleableRes() {
    }
}
