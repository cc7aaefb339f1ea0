/*
 * Hooks Hilt injection into the activity's context-available callback. The first callback sets the
 * injected flag, casts the generated component to the entry point and null-checks it. Any later
 * callback does nothing, because the flag is already set.
 */
package com.pelbemex.module.group.broadcast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class BroadcastActivityContextListener implements OnContextAvailableListener {
    public final Hilt_BroadcastActivity activity;

    public BroadcastActivityContextListener(Hilt_BroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if ((!this.activity.injected)) {
            this.activity.injected = true;
            BroadcastActivityEntryPoint entryPoint = (BroadcastActivityEntryPoint) this.activity.generatedComponent();
            BroadcastActivity broadcastActivity = (BroadcastActivity) this.activity;
            // getClass() throws NullPointerException when generatedComponent() returned null.
            entryPoint.getClass();
        }
    }
}
