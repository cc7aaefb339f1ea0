/*
 * Injects the moment details activity the first time its context becomes available, casting the
 * generated component to the entry point type.
 */
package com.almefen.module.moment.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class MomentDetailsContextListener implements OnContextAvailableListener {
    public final Hilt_MomentDetailsActivity activity;

    public MomentDetailsContextListener(Hilt_MomentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The shared injected flag makes every later call return without touching the component.
        if (!activity.injected) {
            activity.injected = true;
            MomentDetailsEntryPoint entryPoint = (MomentDetailsEntryPoint) activity.generatedComponent();
            // Throws ClassCastException if the activity is not a MomentDetailsActivity.
            MomentDetailsActivity detailsActivity = (MomentDetailsActivity) activity;
            // The entry point declares no methods, so only the casts and a null check run.
            entryPoint.getClass();
        }
    }
}
