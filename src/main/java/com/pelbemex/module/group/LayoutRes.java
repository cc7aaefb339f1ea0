package com.pelbemex.module.group;

/**
 * Layout resource ids used by the group module.
 */
public final class LayoutRes {
    public static final int dialog_fragment_choose_game = R.layout.dialog_fragment_choose_game;
    public static final int fragment_game_list = R.layout.fragment_game_list;

    private LayoutRes() {
    }
}
