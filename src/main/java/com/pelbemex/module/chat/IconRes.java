/*
 * Holds seven named int constants in a non-instantiable class; ic_launcher_round is assigned in
 * the static initializer, so unlike the others it is not a compile-time constant.
 */
package com.pelbemex.module.chat;

public final class IconRes {
    private IconRes() {
    }

    public static final int alicloud_notification_smallicon = 2131755008;
    public static final int ic_launcher = 2131755009;
    public static final int ic_launcher_round;
    public static final int ic_launcher_round_test = 2131755011;
    public static final int ic_launcher_test = 2131755012;
    public static final int state_empty = 2131755013;
    public static final int state_error = 2131755014;

    static {
        ic_launcher_round = 2131755010;
    }
}
