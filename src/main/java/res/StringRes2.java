/*
 * Exposes one string id; resources.StringRes2 has the same simple name.
 */
package res;

import com.pelbemex.app.R;

/**
 * String resource ids.
 */
public final class StringRes2 {
    public static final int str_app_sent = R.string.str_app_sent;

    private StringRes2() {
    }
}
