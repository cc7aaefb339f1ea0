package com.pelbemex.module.chat;

/**
 * Dimension resource ids used by the chat module.
 */
public final class CoreDimen {
    public static final int dp16 = R.dimen.dp16;

    private CoreDimen() {
    }
}
