/*
 * Exposes two room gift drawable ids; resources.DrawableRes2 shares this simple name, so imports
 * pick by package.
 */
package res;

import com.pelbemex.app.R;

/**
 * Drawable resource ids.
 */
public final class DrawableRes2 {
    public static final int bg_room_gift_fly = R.drawable.bg_room_gift_fly;
    public static final int bg_room_gift_fly_bling_box = R.drawable.bg_room_gift_fly_bling_box;

    private DrawableRes2() {
    }
}
