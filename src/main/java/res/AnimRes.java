/*
 * Exposes the gift_new_in and gift_new_out animation ids as static fields.
 */
package res;

import com.pelbemex.app.R;

/**
 * Animation resource ids.
 */
public final class AnimRes {
    public static final int gift_new_in = R.anim.gift_new_in;
    public static final int gift_new_out = R.anim.gift_new_out;

    private AnimRes() {
    }
}
