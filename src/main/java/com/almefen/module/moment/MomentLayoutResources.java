/*
 * Holds six more layout ids of the moment module; fragment_moment_permission and
 * item_group_events_item_new are also in LayoutResources and read the same R field.
 */
package com.almefen.module.moment;

/**
 * Layout resource ids used by the moment module.
 */
public final class MomentLayoutResources {
    public static final int fragment_group_explore_events = R.layout.fragment_group_explore_events;
    public static final int fragment_moment = R.layout.fragment_moment;
    public static final int fragment_moment_list = R.layout.fragment_moment_list;
    public static final int fragment_moment_permission = R.layout.fragment_moment_permission;
    public static final int item_friend_list_selected = R.layout.item_friend_list_selected;
    public static final int item_group_events_item_new = R.layout.item_group_events_item_new;

    private MomentLayoutResources() {
    }
}
