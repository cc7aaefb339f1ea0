// Stand-in for the Rong Cloud IM SDK's PushManager: remembers the app context push was started for; no push service is reached.
package io.rong.push;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts push for the app context. */
    public static void a(PushManager manager, Context context) {
        manager.context = context == null ? null : context.getApplicationContext();
    }
}
