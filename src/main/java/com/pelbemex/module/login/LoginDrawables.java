package com.pelbemex.module.login;

/**
 * Drawable resource ids used by the login module.
 */
public final class LoginDrawables {
    public static final int basic_gradient_next_btn_enable_shape = R.drawable.basic_gradient_next_btn_enable_shape;
    public static final int basic_gradient_next_btn_shape = R.drawable.basic_gradient_next_btn_shape;

    private LoginDrawables() {
    }
}
