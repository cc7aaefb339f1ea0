/*
 * Collects layout ids and one drawable id from R under one class, each read once at class
 * initialization.
 */
package com.pelbemex.module.group;

/**
 * Layout and drawable resource ids used by the group module.
 */
public final class GroupResources {
    public static final int bottom_sheet_emoji = R.layout.bottom_sheet_emoji;
    public static final int bottom_sheet_emoji_pager = R.layout.bottom_sheet_emoji_pager;
    public static final int bottom_sheet_emoji_pager_item = R.layout.bottom_sheet_emoji_pager_item;
    public static final int bottom_sheet_gift_layout = R.layout.bottom_sheet_gift_layout;
    public static final int circle_img_group = R.layout.circle_img_group;
    public static final int fragment_group_explore_country_list_item = R.layout.fragment_group_explore_country_list_item;
    public static final int fragment_group_recommend_item = R.layout.fragment_group_recommend_item;
    /**
     * ic_avatar_holder is a drawable id, unlike the layout ids around it, so it belongs in image
     * loading calls and must not be passed to a layout inflater.
     */
    public static final int ic_avatar_holder = R.drawable.ic_avatar_holder;
    public static final int item_group_events_item = R.layout.item_group_events_item;

    private GroupResources() {
    }
}
