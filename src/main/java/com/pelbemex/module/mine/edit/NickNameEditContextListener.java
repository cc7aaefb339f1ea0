package com.pelbemex.module.mine.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class NickNameEditContextListener implements OnContextAvailableListener {
    public final Hilt_NickNameEditActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_NickNameEditActivity hilt_NickNameEditActivity = this.activity;
        if (hilt_NickNameEditActivity.injected) {
            return;
        }
        // Set before generatedComponent() runs, so a failure below is not retried on a later call.
        hilt_NickNameEditActivity.injected = true;
        // Throws ClassCastException if generatedComponent() returns something not implementing
        // NickNameEditEntryPoint.
        NickNameEditEntryPoint entryPoint = (NickNameEditEntryPoint) hilt_NickNameEditActivity.generatedComponent();
        // Throws ClassCastException unless the instance is a NickNameEditActivity.
        NickNameEditActivity nickNameEditActivity = (NickNameEditActivity) hilt_NickNameEditActivity;
        // nothing to inject; only fails when the component is missing
        entryPoint.getClass();
    }

    public NickNameEditContextListener(Hilt_NickNameEditActivity component) {
        this.activity = component;
    }
}
