package com.pelbemex.module.mine.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class GenderEditContextListener implements OnContextAvailableListener {
    public final Hilt_GenderEditActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_GenderEditActivity hilt_GenderEditActivity = this.activity;
        if (hilt_GenderEditActivity.injected) {
            return;
        }
        // Set before generatedComponent() runs, so a failure below is not retried on a later call.
        hilt_GenderEditActivity.injected = true;
        // Throws ClassCastException if generatedComponent() returns something not implementing
        // GenderEditEntryPoint.
        GenderEditEntryPoint entryPoint = (GenderEditEntryPoint) hilt_GenderEditActivity.generatedComponent();
        // Throws ClassCastException unless the instance is a GenderEditActivity.
        GenderEditActivity genderEditActivity = (GenderEditActivity) hilt_GenderEditActivity;
        // nothing to inject; only fails when the component is missing
        entryPoint.getClass();
    }

    public GenderEditContextListener(Hilt_GenderEditActivity component) {
        this.activity = component;
    }
}
