package com.pelbemex.module.login;

/**
 * Style resource ids used by the login module.
 */
public final class StyleIds {
    public static final int DialogFullScreen = R.style.DialogFullScreen;

    private StyleIds() {
    }
}
