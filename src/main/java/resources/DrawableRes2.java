/*
 * Exposes the reward gift play icon id; res.DrawableRes2 shares this simple name.
 */
package resources;

import com.pelbemex.app.R;

/**
 * Drawable resource ids.
 */
public final class DrawableRes2 {
    public static final int ic_reward_gift_play = R.drawable.ic_reward_gift_play;

    private DrawableRes2() {
    }
}
