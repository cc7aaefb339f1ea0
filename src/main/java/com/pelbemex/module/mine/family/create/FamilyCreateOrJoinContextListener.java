package com.pelbemex.module.mine.family.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyCreateOrJoinContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyCreateOrJoinActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FamilyCreateOrJoinActivity hilt_FamilyCreateOrJoinActivity = this.activity;
        // The body runs at most once per activity instance.
        if (hilt_FamilyCreateOrJoinActivity.injected) {
            return;
        }
        // Set before generatedComponent() runs, so a failure below is not retried on a later call.
        hilt_FamilyCreateOrJoinActivity.injected = true;
        // Throws ClassCastException if generatedComponent() returns something not implementing
        // FamilyCreateOrJoinEntryPoint.
        FamilyCreateOrJoinEntryPoint entryPoint = (FamilyCreateOrJoinEntryPoint) hilt_FamilyCreateOrJoinActivity.generatedComponent();
        // Throws ClassCastException unless the instance is a FamilyCreateOrJoinActivity.
        FamilyCreateOrJoinActivity familyCreateOrJoinActivity = (FamilyCreateOrJoinActivity) hilt_FamilyCreateOrJoinActivity;
        // nothing to inject; only fails when the component is missing
        entryPoint.getClass();
    }

    public FamilyCreateOrJoinContextListener(Hilt_FamilyCreateOrJoinActivity component) {
        this.activity = component;
    }
}
