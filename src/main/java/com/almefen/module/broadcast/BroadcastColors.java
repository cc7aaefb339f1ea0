/*
 * Copies six color ids from the R class of this package under the resource's own names; R is used
 * unqualified and without an import, so it resolves to this package's R.
 */
package com.almefen.module.broadcast;

/**
 * Color resource ids used by the broadcast module.
 */
public final class BroadcastColors {
    public static final int app_color_blue = R.color.app_color_blue;
    public static final int c_FF7DF5FF = R.color.c_FF7DF5FF;
    public static final int c_FFCC00 = R.color.c_FFCC00;
    public static final int c_FFE0F9FF = R.color.c_FFE0F9FF;
    public static final int c_FFF3C2 = R.color.c_FFF3C2;
    public static final int white = R.color.white;

    private BroadcastColors() {
    }
}
