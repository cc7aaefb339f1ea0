/*
 * Runs the one-time component step for FamilyNewMemberActivity once the activity's context is
 * available.
 */
package com.pelbemex.module.mine.family_new;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FamilyNewMemberContextListener implements OnContextAvailableListener {
    public final Hilt_FamilyNewMemberActivity activity;

    public FamilyNewMemberContextListener(Hilt_FamilyNewMemberActivity hilt_FamilyNewMemberActivity) {
        this.activity = hilt_FamilyNewMemberActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a repeated callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            // generatedComponent builds the manager on first use; the cast throws
            // ClassCastException if the component lacks this interface.
            FamilyNewMemberEntryPoint entryPoint = (FamilyNewMemberEntryPoint) this.activity.generatedComponent();
            FamilyNewMemberActivity target = (FamilyNewMemberActivity) this.activity;
            // Nothing to inject: only the component and the activity type are checked
            entryPoint.getClass();
        }
    }
}
