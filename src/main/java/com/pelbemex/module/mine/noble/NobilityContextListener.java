package com.pelbemex.module.mine.noble;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class NobilityContextListener implements OnContextAvailableListener {
    public final Hilt_NobilityActivity activity;

    public NobilityContextListener(Hilt_NobilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Runs the entry-point steps once per activity. The flag is set first, so a throw from generatedComponent()
        // is not retried.
        if (!activity.injected) {
            activity.injected = true;
            // The entry point declares no members, so injection only checks the component and activity types.
            NobilityEntryPoint entryPoint = (NobilityEntryPoint) activity.generatedComponent();
            // Fails unless the activity is a NobilityActivity.
            NobilityActivity target = (NobilityActivity) activity;
            entryPoint.getClass();
        }
    }
}
