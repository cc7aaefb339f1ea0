package com.pelbemex.module.mine.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class BioEditContextListener implements OnContextAvailableListener {
    public final Hilt_BioEditActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_BioEditActivity hilt_BioEditActivity = this.activity;
        if (hilt_BioEditActivity.injected) {
            return;
        }
        // Set before generatedComponent() runs, so a failure below is not retried.
        hilt_BioEditActivity.injected = true;
        // Throws ClassCastException if generatedComponent() returns something not implementing BioEditEntryPoint.
        BioEditEntryPoint entryPoint = (BioEditEntryPoint) hilt_BioEditActivity.generatedComponent();
        // Throws ClassCastException unless the instance is a BioEditActivity.
        BioEditActivity bioEditActivity = (BioEditActivity) hilt_BioEditActivity;
        // nothing to inject; only fails when the component is missing
        entryPoint.getClass();
    }

    public BioEditContextListener(Hilt_BioEditActivity component) {
        this.activity = component;
    }
}
