package com.pelbemex.module.login;

/**
 * Style resource ids used by the login module.
 */
public final class LoginStyles {
    public static final int TRANS_2_Style = R.style.TRANS_2_Style;

    private LoginStyles() {
    }
}
