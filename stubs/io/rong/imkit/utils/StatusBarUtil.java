// Stand-in for the Rong Cloud IM SDK's StatusBarUtil: status bar height and light/dark icons.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class StatusBarUtil {
    /** Dark icons on a light status bar when dark is true. */
    @SuppressWarnings("deprecation")
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
