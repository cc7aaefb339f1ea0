/*
 * Holds four R.drawable ids under their resource names. LoginDrawables holds two more, so a login
 * drawable id may be in either holder.
 */
package com.pelbemex.module.login;

/**
 * Drawable resource ids used by the login module.
 */
public final class DrawableIds {
    public static final int bg_custom_next_btn_selector = R.drawable.bg_custom_next_btn_selector;
    public static final int bg_login = R.drawable.bg_login;
    public static final int ic_no_search = R.drawable.ic_no_search;
    public static final int ic_snapchat_28_new = R.drawable.ic_snapchat_28_new;

    private DrawableIds() {
    }
}
