// Stand-in for the Rong Cloud IM SDK's RongPushPlugin: starts the push manager for the app.
package io.rong.push;

import android.content.Context;

public class RongPushPlugin {
    public static void init(Context context) {
        PushManager.a(PushManager.getInstance(), context);
    }
}
