package com.pelbemex.module.mine.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ProfileEditContextListener implements OnContextAvailableListener {
    public final Hilt_ProfileEditActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ProfileEditActivity hilt_ProfileEditActivity = this.activity;
        if (hilt_ProfileEditActivity.injected) {
            return;
        }
        // Set before generatedComponent() runs, so a failure below is not retried on a later call.
        hilt_ProfileEditActivity.injected = true;
        // Throws ClassCastException if generatedComponent() returns something not implementing
        // ProfileEditEntryPoint.
        ProfileEditEntryPoint entryPoint = (ProfileEditEntryPoint) hilt_ProfileEditActivity.generatedComponent();
        // Throws ClassCastException unless the instance is a ProfileEditActivity.
        ProfileEditActivity profileEditActivity = (ProfileEditActivity) hilt_ProfileEditActivity;
        // nothing to inject; only fails when the component is missing
        entryPoint.getClass();
    }

    public ProfileEditContextListener(Hilt_ProfileEditActivity component) {
        this.activity = component;
    }
}
