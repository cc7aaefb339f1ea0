package com.pelbemex.module.mine.noble;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class NobilityCardContextListener implements OnContextAvailableListener {
    public final Hilt_NobilityCardActivity activity;

    public NobilityCardContextListener(Hilt_NobilityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Runs the entry-point steps once per activity. The flag is set first, so a throw from generatedComponent()
        // is not retried.
        if (!activity.injected) {
            activity.injected = true;
            // The entry point declares no members, so injection only checks the component and activity types.
            NobilityCardEntryPoint entryPoint = (NobilityCardEntryPoint) activity.generatedComponent();
            // Fails unless the activity is a NobilityCardActivity.
            NobilityCardActivity target = (NobilityCardActivity) activity;
            entryPoint.getClass();
        }
    }
}
