// Stand-in for EasyWindow: the floating-window type the app's game popups are handed (the app only passes it along).
package com.hjq.window;

import android.app.Activity;

public class EasyWindow<X extends EasyWindow<?>> {
    private final Activity activity;

    public EasyWindow(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
