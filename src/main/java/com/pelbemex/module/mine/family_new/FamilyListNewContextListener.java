/*
 * Runs the one-time component step for FamilyListNewActivity once the activity's context is
 * available.
 */
package com.pelbemex.module.mine.family_new;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyListNewContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyListNewActivity activity;

    public FamilyListNewContextListener(Hilt_FamilyListNewActivity hilt_FamilyListNewActivity) {
        this.activity = hilt_FamilyListNewActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a repeated callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // generatedComponent builds the manager on first use; the cast throws
            // ClassCastException if the component lacks this interface.
            FamilyListNewEntryPoint entryPoint = (FamilyListNewEntryPoint) this.activity.generatedComponent();
            FamilyListNewActivity target = (FamilyListNewActivity) this.activity;
            // Nothing to inject: only the component and the activity type are checked
            entryPoint.getClass();
        }
    }
}
