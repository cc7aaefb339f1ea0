package com.pelbemex.module.mine;

/**
 * String resource ids used by the mine module.
 */
public final class MineStrings {
    public static final int str_app_family_join_content = R.string.str_app_family_join_content;
    public static final int str_app_modify_success = R.string.str_app_modify_success;

    private MineStrings() {
    }
}
