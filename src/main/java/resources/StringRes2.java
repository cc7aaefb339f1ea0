/*
 * Exposes the three private-chat gift string ids as static fields; res.StringRes2 shares this
 * simple name, so an import must name the package.
 */
package resources;

import com.pelbemex.app.R;

/**
 * String resource ids.
 */
public final class StringRes2 {
    public static final int str_app_private_chat_gift_i_sent_you = R.string.str_app_private_chat_gift_i_sent_you;
    public static final int str_app_private_chat_gift_sent_you = R.string.str_app_private_chat_gift_sent_you;
    public static final int str_app_private_chat_gift_summary = R.string.str_app_private_chat_gift_summary;

    private StringRes2() {
    }
}
