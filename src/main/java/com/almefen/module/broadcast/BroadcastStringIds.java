/*
 * Holds nine string ids of the broadcast module, copied from the same-package R.string fields of
 * the same names.
 */
package com.almefen.module.broadcast;

/**
 * String resource ids used by the broadcast module.
 */
public final class BroadcastStringIds {
    public static final int str_app_app_cumulative = R.string.str_app_app_cumulative;
    /**
     * The constant is only the id of the format string; the arguments are supplied wherever the
     * text is built.
     */
    public static final int str_app_blind_box_broadcast_text_format = R.string.str_app_blind_box_broadcast_text_format;
    public static final int str_app_confirm_enter_room = R.string.str_app_confirm_enter_room;
    public static final int str_app_golds = R.string.str_app_golds;
    public static final int str_app_lucky_event_send = R.string.str_app_lucky_event_send;
    public static final int str_app_lucky_gift_times = R.string.str_app_lucky_gift_times;
    public static final int str_app_lucky_gift_tv1 = R.string.str_app_lucky_gift_tv1;
    public static final int str_app_lucky_gift_tv2 = R.string.str_app_lucky_gift_tv2;
    public static final int str_app_lucky_reward_info = R.string.str_app_lucky_reward_info;

    private BroadcastStringIds() {
    }
}
