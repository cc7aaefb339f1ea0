package com.pelbemex.module.group;

/**
 * Style resource ids used by the group module.
 */
public final class GroupStyles {
    public static final int Custom00F_Style_Full = R.style.Custom00F_Style_Full;
    public static final int Room_Bottom_Sheet_Style675 = R.style.Room_Bottom_Sheet_Style675;

    private GroupStyles() {
    }
}
