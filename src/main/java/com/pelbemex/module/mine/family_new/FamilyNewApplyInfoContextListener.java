/*
 * Runs the one-time component step for FamilyNewApplyInfoActivity once the activity's context is
 * available.
 */
package com.pelbemex.module.mine.family_new;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyNewApplyInfoContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyNewApplyInfoActivity activity;

    public FamilyNewApplyInfoContextListener(Hilt_FamilyNewApplyInfoActivity hilt_FamilyNewApplyInfoActivity) {
        this.activity = hilt_FamilyNewApplyInfoActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a repeated callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // generatedComponent builds the manager on first use; the cast throws
            // ClassCastException if the component lacks this interface.
            FamilyNewApplyInfoEntryPoint entryPoint = (FamilyNewApplyInfoEntryPoint) this.activity.generatedComponent();
            FamilyNewApplyInfoActivity target = (FamilyNewApplyInfoActivity) this.activity;
            // Nothing to inject: only the component and the activity type are checked
            entryPoint.getClass();
        }
    }
}
