/*
 * Holds eight R.layout ids as static int constants, to be passed to setContentView or a
 * LayoutInflater. Besides activity, dialog, fragment and list item layouts, it also holds two
 * popup layouts.
 */
package com.pelbemex.module.mine;

/**
 * Layout resource ids used by the mine module.
 */
public final class FamilyCenterLayouts {
    public static final int activity_family_center_1 = R.layout.activity_family_center_1;
    public static final int activity_family_center_notice = R.layout.activity_family_center_notice;
    public static final int activity_family_rank = R.layout.activity_family_rank;
    public static final int dialog_family_join_layout = R.layout.dialog_family_join_layout;
    public static final int fragment_family_rank = R.layout.fragment_family_rank;
    public static final int item_family_member_list = R.layout.item_family_member_list;
    public static final int popup_app_medal_preview = R.layout.popup_app_medal_preview;
    public static final int popup_medal_obtained_check = R.layout.popup_medal_obtained_check;

    /**
     * Cannot be instantiated or subclassed.
     */
    private FamilyCenterLayouts() {
    }
}
