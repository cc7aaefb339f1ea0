package com.almefen.module.broadcast;

/**
 * Dimension resource ids used by the broadcast module.
 */
public final class BroadcastDimens {
    public static final int dp7 = R.dimen.dp7;

    private BroadcastDimens() {
    }
}
