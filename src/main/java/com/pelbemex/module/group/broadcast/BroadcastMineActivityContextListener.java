/*
 * Runs the one-time Hilt injection step for the mine activity when its context becomes available.
 * The first callback sets the injected flag, casts the generated component to the entry point and
 * null-checks it through getClass. Every later callback skips all of this because the flag is set.
 */
package com.pelbemex.module.group.broadcast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class BroadcastMineActivityContextListener implements OnContextAvailableListener {
    public final Hilt_BroadcastMineActivity activity;

    public BroadcastMineActivityContextListener(Hilt_BroadcastMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if ((!this.activity.injected)) {
            this.activity.injected = true;
            BroadcastMineActivityEntryPoint entryPoint = (BroadcastMineActivityEntryPoint) this.activity.generatedComponent();
            BroadcastMineActivity broadcastMineActivity = (BroadcastMineActivity) this.activity;
            // getClass() throws NullPointerException when generatedComponent() returned null.
            entryPoint.getClass();
        }
    }
}
