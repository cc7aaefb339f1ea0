package com.pelbemex.cache;

/**
 * Style resource ids used by the cache module's dialogs.
 */
public final class GiftLoadSuccess {
    public static final int FullHeightDialog = R.style.FullHeightDialog;

    private GiftLoadSuccess() {
    }
}
