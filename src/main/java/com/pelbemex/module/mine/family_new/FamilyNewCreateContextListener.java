/*
 * Runs the one-time component step for FamilyNewCreateActivity once the activity's context is
 * available.
 */
package com.pelbemex.module.mine.family_new;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyNewCreateContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyNewCreateActivity activity;

    public FamilyNewCreateContextListener(Hilt_FamilyNewCreateActivity hilt_FamilyNewCreateActivity) {
        this.activity = hilt_FamilyNewCreateActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a repeated callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // generatedComponent builds the manager on first use; the cast throws
            // ClassCastException if the component lacks this interface.
            FamilyNewCreateEntryPoint entryPoint = (FamilyNewCreateEntryPoint) this.activity.generatedComponent();
            FamilyNewCreateActivity target = (FamilyNewCreateActivity) this.activity;
            // Nothing to inject: only the component and the activity type are checked
            entryPoint.getClass();
        }
    }
}
